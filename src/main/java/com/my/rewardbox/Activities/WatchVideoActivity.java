package com.my.rewardbox.Activities;

import androidx.appcompat.app.AppCompatActivity;

public class WatchVideoActivity extends AppCompatActivity {
}
