// Stand-in for Cloud Firestore's Query: the direct child documents of one collection in the
// in-memory store, optionally filtered by whereEqualTo(), in the order they were first written.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<String> filterFields;
    private final List<Object> filterValues;

    Query(FirebaseFirestore firestore, String collectionPath,
          List<String> filterFields, List<Object> filterValues) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filterFields = filterFields;
        this.filterValues = filterValues;
    }

    /** Keeps the documents whose field equals value (numbers compare by value). */
    public Query whereEqualTo(String field, Object value) {
        // A dotted name is matched as one top-level key here, where the library reads it as a
        // nested path.
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("Invalid field name: " + field);
        }
        List<String> fields = new ArrayList<>(filterFields);
        List<Object> values = new ArrayList<>(filterValues);
        fields.add(field);
        values.add(Values.encode(value));
        return new Query(firestore, collectionPath, fields, values);
    }

    /** A snapshot of the matching documents as they are now. */
    public Task<QuerySnapshot> get() {
        Task<QuerySnapshot> offline = firestore.offlineRead();
        if (offline != null) {
            return offline;
        }
        // Results keep first-write order, where the library orders them by document id when no
        // orderBy() is given.
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry
                : firestore.readCollection(collectionPath).entrySet()) {
            if (matches(entry.getValue())) {
                matches.add(new QueryDocumentSnapshot(
                        DocumentReference.idOf(entry.getKey()), entry.getValue()));
            }
        }
        return Tasks.forResult(new QuerySnapshot(matches));
    }

    private boolean matches(Map<String, Object> data) {
        for (int i = 0; i < filterFields.size(); i++) {
            String field = filterFields.get(i);
            if (!data.containsKey(field) || !Values.queryEquals(data.get(field), filterValues.get(i))) {
                return false;
            }
        }
        return true;
    }
}
