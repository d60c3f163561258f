// Stand-in for Cloud Firestore's DocumentReference: a path into the in-memory store of
// FirebaseFirestore. get(), set() and update() act at once and answer with a completed Task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        FirebaseFirestore.checkPath(collectionPath);
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** A snapshot of the document as it is now (exists() is false when there is none). */
    public Task<DocumentSnapshot> get() {
        Task<DocumentSnapshot> offline = firestore.offlineRead();
        if (offline != null) {
            return offline;
        }
        return Tasks.forResult(new DocumentSnapshot(idOf(path), firestore.read(path)));
    }

    /** Replaces the whole document with data: a Map, or a bean stored as its properties. */
    public Task<Void> set(Object data) {
        firestore.write(path, Values.encodeDocument(data));
        return Tasks.forResult(null);
    }

    /**
     * Changes the given fields of an existing document. The Task fails (and nothing is written)
     * when the document does not exist.
     */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(): there must be"
                    + " an even number of arguments that alternate between field names and values");
        }
        List<String> fields = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        // A dotted name such as a.b stays one top-level key here, where the library treats it as a
        // path into nested maps.
        fields.add(checkField(field));
        values.add(encodeUpdateValue(value));
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            if (!(moreFieldsAndValues[i] instanceof String)) {
                throw new IllegalArgumentException("Expected field name at argument position "
                        + (i + 3) + " but got " + moreFieldsAndValues[i] + " in call to update()");
            }
            fields.add(checkField((String) moreFieldsAndValues[i]));
            values.add(encodeUpdateValue(moreFieldsAndValues[i + 1]));
        }
        if (!firestore.update(path, fields, values)) {
            // Fails with IllegalStateException, where the library fails with a
            // FirebaseFirestoreException of code NOT_FOUND.
            return Tasks.forException(new IllegalStateException(
                    "NOT_FOUND: No document to update: " + path));
        }
        return Tasks.forResult(null);
    }

    private static String checkField(String field) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("Invalid field name: " + field);
        }
        return field;
    }

    private static Object encodeUpdateValue(Object value) {
        return value instanceof FieldValue ? value : Values.encode(value);
    }

    static String idOf(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
