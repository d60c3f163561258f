/*
 * Shows a list of offers read from the Firestore "offers" collection, hiding any offer whose title
 * seems to match an app already on the device, and gives a button that opens the PubScale offer
 * wall. onCreate builds the list and loading dialog, starts the first fetch, and sets up the offer
 * wall, button, pull-to-refresh and back handlers. fetchDataFromFirestore appends the filtered
 * offers to dataList, which backs the adapter, and dismisses the dialog when a fetch succeeds. The
 * shouldReloadContent flag links onPause to onRestart, so returning to the screen refetches the
 * list. Ads are requested on delays after creation, after opening the offer wall and on restart,
 * and at once on back.
 */
package com.my.rewardbox.Activities;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.my.rewardbox.Adapters.MyAdapter;
import com.my.rewardbox.AdmobAds.Admob;
import com.my.rewardbox.Models.offerModel;
import com.my.rewardbox.R;
import com.my.rewardbox.databinding.ActivityOfferBinding;
import com.pubscale.sdkone.offerwall.OfferWall;
import com.pubscale.sdkone.offerwall.OfferWallConfig;
import com.pubscale.sdkone.offerwall.models.OfferWallInitListener;
import com.pubscale.sdkone.offerwall.models.OfferWallListener;
import com.pubscale.sdkone.offerwall.models.Reward;
import com.pubscale.sdkone.offerwall.models.errors.InitError;

import java.util.ArrayList;
import java.util.List;

public class OfferActivity extends AppCompatActivity {
   ActivityOfferBinding binding;
    private MyAdapter adapter;
    private List<offerModel> dataList;
    private FirebaseFirestore db;
    FragmentActivity activity;
    Dialog dialog;
    /**
     * Set by onPause and never cleared, so after the first pause every later onRestart clears and
     * refetches the list.
     */
    private boolean shouldReloadContent = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawableResource(R.drawable.gradient_statusbar);
        binding = ActivityOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        RecyclerView recyclerView = findViewById(R.id.offerRecy);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The interstitial is requested three seconds after creation, whether or not the offers
        // have loaded.
        new Handler().postDelayed(() -> Admob.showInterstitial(OfferActivity.this, true), 3000);

        // The loading dialog is shown before any fetch starts. Only a successful fetch or
        // onDestroy dismisses it, and it is made cancelable only when it has a window.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.loading_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
        }
        dialog.show();
        dataList = new ArrayList<>();
        // Fetches change dataList in place and then call notifyDataSetChanged on this adapter, so
        // the adapter is built only once.
        adapter = new MyAdapter(this, dataList);
        recyclerView.setAdapter(adapter);


        db = FirebaseFirestore.getInstance();
        // db must be assigned before this call because fetchDataFromFirestore reads it.
        fetchDataFromFirestore();
        // Create OfferWallConfig
        OfferWallConfig config = new OfferWallConfig.Builder(this, "YOUR_PUBSCALE_APP_ID").setUniqueId(FirebaseAuth.getInstance().getUid()).setFullscreenEnabled(false).build();

// Initialize OfferWall
        OfferWall.init(config, new OfferWallInitListener() {
            @Override
            public void onInitSuccess() {
            }

            @Override
            public void onInitFailed(InitError error) {

            }
        });

        // Opens the offer wall and, five seconds later, requests a rewarded ad.
        binding.pubscaleBtn.setOnClickListener(view -> {
            onOpenOfferWallClick();
            new Handler().postDelayed(() -> Admob.showRewarded(OfferActivity.this, true), 5000);

        });
        // Pull-to-refresh first queries "offers" only to see whether it is empty. On a non-empty
        // result it clears the list and lets fetchDataFromFirestore run a second query that
        // refills it.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            db.collection("offers")
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        // Clearing before the refill stops it from appending a second copy of
                        // every offer.
                        dataList.clear();
                        adapter.notifyDataSetChanged();

                        if (queryDocumentSnapshots.isEmpty()) {
                            binding.notFoundTxt.setVisibility(View.VISIBLE);

                        } else {
                            binding.notFoundTxt.setVisibility(View.GONE);
                            fetchDataFromFirestore();
                        }
                        // The spinner stops when this first query returns, which can be before the
                        // refill query finishes; the failure listener stops it too when the query
                        // fails.
                        binding.swipeRefresh.setRefreshing(false);
                    })
                    .addOnFailureListener(e -> binding.swipeRefresh.setRefreshing(false));
        });
        binding.backBtn.setOnClickListener(v -> onBackPressed());

    }

    /**
     * Launches the offer wall set up in onCreate. Each callback only logs, so a claimed reward
     * changes nothing in this activity.
     */
    public void onOpenOfferWallClick() {

        OfferWall.launch(this, new OfferWallListener() {

            @Override
            public void onOfferWallShowed() {
                Log.d("OfferWall", "Offer wall showed.");
            }

            @Override
            public void onOfferWallClosed() {
                Log.d("OfferWall", "Offer wall closed.");

            }

            @Override
            public void onRewardClaimed(Reward reward) {
                Log.d("OfferWall", "Offer wall reward claimed.");
            }

            @Override
            public void onFailed(String msg) {
                Log.d("OfferWall", "onFailed: " + msg);
            }
        });
    }

    /**
     * On success, converts each document to an offerModel and drops it if an installed app seems
     * to match. It then appends the rest to dataList, refreshes the adapter and closes the dialog.
     * On failure only a toast is shown, and the dialog stays up.
     */
    private void fetchDataFromFirestore() {
        db.collection("offers")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            List<offerModel> filteredAppList = new ArrayList<>();

                            for (QueryDocumentSnapshot document : task.getResult()) {
                                offerModel offerItem = document.toObject(offerModel.class);

                                PackageManager packageManager = getPackageManager();
                                // Installed apps, including packages flagged as uninstalled, are
                                // listed again for each offer document, and their visible labels
                                // are collected for the comparison below.
                                List<ApplicationInfo> applicationInfoList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA | PackageManager.MATCH_UNINSTALLED_PACKAGES);

                                List<String> installedAppNames = new ArrayList<>();
                                for (ApplicationInfo appInfo : applicationInfoList) {
                                    installedAppNames.add(packageManager.getApplicationLabel(appInfo).toString());
                                }

                                // Skip offers whose first five letters match an installed app's label
                                boolean appAlreadyInstalled = false;
                                for (String appName : installedAppNames) {
                                    // Both names lose their whitespace, are lower-cased and are
                                    // cut to at most five characters. For example, the title "Ludo
                                    // King" gives "ludok" and the label "Ludo King Pro" also gives
                                    // "ludok", so that offer is skipped. Shorter names are
                                    // compared whole: a label "Go" gives "go" and does not match a
                                    // title "Gohan", which gives "gohan".
                                    String strippedAppName = appName.replaceAll("\\s", "").toLowerCase();
                                    String processedAppName = strippedAppName.substring(0, Math.min(5, strippedAppName.length()));
                                    String strippedTitleName = offerItem.getTitle().replaceAll("\\s", "").toLowerCase();
                                    String processedTitleName = strippedTitleName.substring(0, Math.min(5, strippedTitleName.length()));
                                    if (processedAppName.equals(processedTitleName)) {
                                        appAlreadyInstalled = true;
                                        break;
                                    }
                                }

                                if (!appAlreadyInstalled) {
                                    filteredAppList.add(offerItem);
                                }
                            }

                            // Offers are appended rather than replacing the list, so callers clear
                            // dataList first when they want a fresh one.
                            dataList.addAll(filteredAppList);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        } else {
                            Toast.makeText(OfferActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on every return after a pause: it shows the dialog again, refetches, and requests a
        // rewarded ad two seconds later.
        if (shouldReloadContent) {
            dialog.show();

            // The adapter is not notified here; the view updates when the fetch calls
            // notifyDataSetChanged.
            dataList.clear();
            fetchDataFromFirestore();
            new Handler().postDelayed(() -> Admob.showRewarded(OfferActivity.this, true), 2000);

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window.
        dialog.dismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        shouldReloadContent = true;
    }

    @Override
    public void onBackPressed() {
        // Each back press, whether from the back button or the system, requests an interstitial
        // before the activity finishes.
        Admob.showInterstitial(this,true);
        super.onBackPressed();
    }

}
