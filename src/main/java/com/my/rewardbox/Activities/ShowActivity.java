/*
 * Shows a single offer from values saved in the "MyPrefs" shared preferences: its title, an image
 * URL stored under "imageResId" and a link. The offer button opens that link with an ACTION_VIEW
 * intent. Leaving the screen starts an interstitial request first.
 */
package com.my.rewardbox.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.my.rewardbox.AdmobAds.Admob;
import com.my.rewardbox.R;
import com.squareup.picasso.Picasso;

/**
 * One offer, as MyAdapter saved it in the "MyPrefs" preferences, with a button to its link.
 */
public class ShowActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_statusbar);
        setContentView(R.layout.activity_show);

        SharedPreferences preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // The link is read once here, so the button opens whatever was saved before this screen
        // was created.
        String link = preferences.getString("link", "");
        ((TextView) findViewById(R.id.title)).setText(preferences.getString("title", ""));
        // Picasso shows the placeholder drawable while the image loads.
        Picasso.get().load(preferences.getString("imageResId", null)).placeholder(R.drawable.placeholder)
                .into((ImageView) findViewById(R.id.offerImage));

        findViewById(R.id.offerBtn).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        findViewById(R.id.backBtn).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        Admob.showInterstitial(this, true);
        super.onBackPressed();
    }
}
