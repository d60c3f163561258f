// Stand-in for Cloud Firestore: an in-memory store for this process; documents are kept by path
// ("users/{uid}", "Coins History/{uid}/History/{id}"), every call answers at once through a
// completed Task, and clearPersistence() empties the store. While disableNetwork() holds, reads
// fail as the service's do offline for documents it has not cached (here: none).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {

    private static final String AUTO_ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseFirestore instance;

    // Document path -> fields, in the order the documents were first written.
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private volatile boolean offline;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath));
    }

    /** Empties the store. */
    public Task<Void> clearPersistence() {
        synchronized (documents) {
            // Empties the store at any time, whereas the library's clearPersistence() fails unless
            // the instance is terminated or not yet started, and clears only the local cache, not
            // the server's data.
            documents.clear();
        }
        return Tasks.forResult(null);
    }

    public Task<Void> disableNetwork() {
        offline = true;
        return Tasks.forResult(null);
    }

    public Task<Void> enableNetwork() {
        offline = false;
        return Tasks.forResult(null);
    }

    /** The failed read of an offline client, or null when online. */
    <T> Task<T> offlineRead() {
        // Every read fails while offline, even of a document just written, and with
        // IllegalStateException; the library serves such a document from its local cache and fails
        // others with a FirebaseFirestoreException of code UNAVAILABLE.
        return offline ? Tasks.forException(new IllegalStateException(
                "UNAVAILABLE: Failed to get document because the client is offline.")) : null;
    }

    // A path relative to a collection or to the root (collection or document id, or deeper paths
    // like "id/sub/id2") has an odd number of non-empty segments.
    static String checkPath(String path) {
        if (path == null) {
            throw new NullPointerException("Provided path must not be null.");
        }
        String[] segments = path.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (empty segment): " + path);
            }
        }
        if (segments.length % 2 == 0) {
            throw new IllegalArgumentException("Invalid path (wrong number of segments): " + path);
        }
        return path;
    }

    static String autoId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_CHARS.charAt(RANDOM.nextInt(AUTO_ID_CHARS.length())));
        }
        return id.toString();
    }

    /** A copy of the document's fields, or null when it does not exist. */
    Map<String, Object> read(String path) {
        synchronized (documents) {
            Map<String, Object> data = documents.get(path);
            return data == null ? null : Values.copyMap(data);
        }
    }

    /** Copies of the direct child documents of a collection, as path -> fields. */
    Map<String, Map<String, Object>> readCollection(String collectionPath) {
        String prefix = collectionPath + "/";
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        synchronized (documents) {
            for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
                String path = entry.getKey();
                if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                    result.put(path, Values.copyMap(entry.getValue()));
                }
            }
        }
        return result;
    }

    void write(String path, Map<String, Object> data) {
        synchronized (documents) {
            documents.put(path, data);
        }
    }

    /**
     * Sets fields (values already encoded, or FieldValue) of an existing document; false, and
     * nothing written, when it does not exist.
     */
    boolean update(String path, List<String> fields, List<Object> values) {
        synchronized (documents) {
            Map<String, Object> data = documents.get(path);
            if (data == null) {
                return false;
            }
            Map<String, Object> changed = new LinkedHashMap<>(data);
            for (int i = 0; i < fields.size(); i++) {
                String field = fields.get(i);
                Object value = values.get(i);
                if (value instanceof FieldValue) {
                    changed.put(field, ((FieldValue) value).applyTo(changed.get(field)));
                } else {
                    changed.put(field, value);
                }
            }
            documents.put(path, changed);
            return true;
        }
    }
}
