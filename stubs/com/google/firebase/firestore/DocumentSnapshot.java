// Stand-in for Cloud Firestore's DocumentSnapshot: a copy of one document of the in-memory
// store taken at get() time (data is null when the document does not exist).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public boolean contains(String field) {
        return data != null && data.containsKey(field);
    }

    /** The field as a Boolean, or null when it is missing. */
    public Boolean getBoolean(String field) {
        Object value = data == null ? null : data.get(field);
        if (value != null && !(value instanceof Boolean)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.Boolean");
        }
        return (Boolean) value;
    }

    /** The field as a Long, or null when it is missing. */
    public Long getLong(String field) {
        Object value = data == null ? null : data.get(field);
        if (value != null && !(value instanceof Number)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.Number");
        }
        return value == null ? null : ((Number) value).longValue();
    }

    /** A new bean filled from the fields through its setters, or null when there is no document. */
    public <T> T toObject(Class<T> valueType) {
        // Fills only through setters, where the library also sets public fields and follows
        // @PropertyName.
        return data == null ? null : Values.toBean(data, valueType);
    }
}
