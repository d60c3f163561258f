// Stand-in for Cloud Firestore's FieldValue: only increment(), which update() in the in-memory
// store applies to the stored number (a missing or non-number field counts as 0).
package com.google.firebase.firestore;

public abstract class FieldValue {

    FieldValue() {
    }

    public static FieldValue increment(long l) {
        return new Increment(l);
    }

    /** The new stored value of a field that now holds current. */
    abstract Object applyTo(Object current);

    private static final class Increment extends FieldValue {
        private final long amount;

        Increment(long amount) {
            this.amount = amount;
        }

        @Override
        Object applyTo(Object current) {
            if (current instanceof Double) {
                return (Double) current + amount;
            }
            if (current instanceof Long) {
                return (Long) current + amount;
            }
            return amount;
        }
    }
}
