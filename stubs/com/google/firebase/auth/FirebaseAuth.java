// Stand-in for Firebase Auth: no sign-in service here, just one user who is always signed in
// with a fixed uid. Only the members the app calls are present.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final FirebaseUser currentUser = new FirebaseUser("standInUser0000000000000001");

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return currentUser.getUid();
    }

    public FirebaseUser getCurrentUser() {
        // Never null here; the library gives null when signed out.
        return currentUser;
    }
}
