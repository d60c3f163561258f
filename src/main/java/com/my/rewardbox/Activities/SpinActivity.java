package com.my.rewardbox.Activities;

import androidx.appcompat.app.AppCompatActivity;

public class SpinActivity extends AppCompatActivity {
}
