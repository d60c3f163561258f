// Stand-in for Cloud Firestore's CollectionReference: a collection path in the in-memory store
// of FirebaseFirestore; as a Query it covers all of the collection's direct child documents.
package com.google.firebase.firestore;

import java.util.ArrayList;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, new ArrayList<String>(), new ArrayList<Object>());
    }

    /** A new document with a unique 20-character auto id. */
    public DocumentReference document() {
        return new DocumentReference(firestore, collectionPath + "/" + FirebaseFirestore.autoId());
    }

    public DocumentReference document(String documentPath) {
        FirebaseFirestore.checkPath(documentPath);
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }
}
