/*
 * All the helpers act on two things the tests share: the Firestore instance and the main looper.
 * reset must run before launch or openTask, because the screens read users/{uid} and timer/{uid}
 * when they start. document and user read the result of get() straight away, so they expect that
 * task to be complete when it returns. launch, openTask and start each finish by running the
 * looper, so posted work is done before the test looks at the screen.
 */
package com.my.rewardbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.my.rewardbox.Models.UserModel;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * What the tests share: an empty store with the service's own data put there first, the app
 * started from its launcher intent, and the screen that a tapped row opens.
 */
public final class TestApp {

    private TestApp() {
    }

    /** Empties the store and puts users/{uid} (five of each count) and timer/{uid} there. */
    public static void reset(int coins) {
        // Drops whatever the previous test stored; enableNetwork follows before anything is
        // written.
        FirebaseFirestore.getInstance().clearPersistence();
        FirebaseFirestore.getInstance().enableNetwork();
        // Robolectric's MediaPlayer shadow needs media info for each data source it is given;
        // every source gets an empty one here.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // Registers Picasso's provider so Picasso has its context before any screen loads an
        // image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        putUser(uid(), coins, "ME123");
        Map<String, Object> timer = new HashMap<>();
        // time1 to time4 start at 0, far in the past, so the spin and flip screens see no wait
        // running.
        for (int i = 1; i <= 4; i++) {
            timer.put("time" + i, 0L);
        }
        FirebaseFirestore.getInstance().collection("timer").document(uid()).set(timer);
        idle();
    }

    public static void putUser(String uid, int coins, String referCode) {
        // Four counts of 5 and three false flags, and referCode goes in as given, so other tests
        // can make a second user with their own code.
        UserModel user = new UserModel("Test User", uid + "@example.com", "secret", "9800000000", "",
                referCode, "", coins, 5, 5, 5, 5, false, false, false);
        FirebaseFirestore.getInstance().collection("users").document(uid).set(user);
    }

    public static String uid() {
        // All per-user documents are keyed by this id; FirebaseAuth gives null when no user is
        // signed in.
        return FirebaseAuth.getInstance().getUid();
    }

    /** Reads a document of the store, as it is now. */
    public static DocumentSnapshot document(String collection, String id) {
        return FirebaseFirestore.getInstance().collection(collection).document(id).get().getResult();
    }

    public static UserModel user() {
        return document("users", uid()).toObject(UserModel.class);
    }

    /** Starts the activity that the manifest's launcher intent names. */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(intent);
        RecyclerView rv = activity.findViewById(R.id.rv_task);
        // measure(0, 0) is an UNSPECIFIED spec, and a 10000 px height leaves room to bind all ten
        // rows, so findViewHolderForAdapterPosition finds each one.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 10000);
        return activity;
    }

    /** Taps a row of the home screen and starts the activity it asks for. */
    public static <T extends Activity> T openTask(int position) {
        Activity home = launch();
        RecyclerView rv = home.findViewById(R.id.rv_task);
        // The row's click posts its work, so idle runs before the started intent is read; if
        // nothing started, start throws NullPointerException.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return start(shadowOf(home).getNextStartedActivity());
    }

    /** Starts the activity an intent names, as the system would, and runs what it posted. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible, as the system
            // would.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // Turns a class named in the intent but not on the classpath into a plain test
            // failure.
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        // Runs only tasks already due; delayed ones need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
