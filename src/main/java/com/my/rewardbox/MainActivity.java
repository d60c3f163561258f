/*
 * Puts one fragment at a time into R.id.container and swaps it whenever a bottom-bar item is
 * picked. The wallet item shows WalletFragment and any other item shows HomeFragment; Home is also
 * placed on a fresh start.
 */
package com.my.rewardbox;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.my.rewardbox.Fragments.HomeFragment;
import com.my.rewardbox.Fragments.WalletFragment;

/**
 * The launcher: the task list (Home) and the coin history (Wallet) behind a bottom bar.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls run before setContentView. The status bar is cleared so the gradient
        // drawable set as the window background shows behind it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_statusbar);
        setContentView(R.layout.activity_main);

        BottomNavigationView bnView = findViewById(R.id.bnView);
        // Every pick builds a new fragment instance, so the replaced fragment's state is not kept.
        // Returning true lets the bar mark the item as selected.
        bnView.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_wallet) {
                loadFragment(new WalletFragment());
            } else {
                loadFragment(new HomeFragment());
            }
            return true;
        });
        // After recreation the fragment manager restores the shown fragment on its own, so Home is
        // added only when there is no saved state.
        if (savedInstanceState == null) {
            loadFragment(new HomeFragment());
        }
    }

    private void loadFragment(Fragment fragment) {
        // replace removes whatever fragment the container holds. No back-stack entry is added, so
        // Back never steps through earlier tabs.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
