// Part of the Cloud Firestore stand-in: turns app objects into stored field values and back.
// Beans become maps of their getter properties, whole numbers are kept as Long and other
// numbers as Double, as the service keeps them.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {

    private Values() {
    }

    /** The stored form of a value: null, Boolean, String, Long, Double, Map or List. */
    static Object encode(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String) {
            return value;
        }
        if (value instanceof Long || value instanceof Integer
                || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Character) {
            // Characters are stored as strings here, whereas the library rejects Character values
            // with an error.
            return value.toString();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof FieldValue) {
            throw new IllegalArgumentException("FieldValue is only supported as an update() value");
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Map keys must be strings: " + entry.getKey());
                }
                map.put((String) entry.getKey(), encode(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Iterable) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                list.add(encode(item));
            }
            return list;
        }
        if (value instanceof Number || value.getClass().isArray()) {
            throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getName());
        }
        // Any other object, such as a Date, Timestamp, GeoPoint or DocumentReference, is stored as
        // a map of its getters here, whereas the library keeps those types as native values.
        return encodeBean(value);
    }

    /** A document's fields: a Map as is, a bean as the map of its properties. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> encodeDocument(Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        Object encoded = encode(data);
        if (!(encoded instanceof Map)) {
            throw new IllegalArgumentException("Invalid document data: " + data.getClass().getName());
        }
        return (Map<String, Object>) encoded;
    }

    // Public getters getX() and isX() (boolean only) give property "x" (first letter lower case).
    private static Map<String, Object> encodeBean(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Method method : bean.getClass().getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                    || method.getDeclaringClass() == Object.class || method.isBridge()) {
                continue;
            }
            String name = method.getName();
            Class<?> type = method.getReturnType();
            String property;
            if (name.startsWith("get") && name.length() > 3 && type != void.class) {
                property = decapitalize(name.substring(3));
            } else if (name.startsWith("is") && name.length() > 2
                    && (type == boolean.class || type == Boolean.class)) {
                property = decapitalize(name.substring(2));
            } else {
                continue;
            }
            try {
                map.put(property, encode(method.invoke(bean)));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not read property " + property + " of "
                        + bean.getClass().getName(), e);
            }
        }
        return map;
    }

    /**
     * A new bean made with the no-argument constructor and filled through setX() for each stored
     * field that has one; other fields are ignored.
     */
    static <T> T toBean(Map<String, Object> data, Class<T> valueType) {
        T bean;
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Class " + valueType.getName()
                    + " needs a no-argument constructor", e);
        }
        for (Method method : valueType.getMethods()) {
            String name = method.getName();
            if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 1
                    || !name.startsWith("set") || name.length() <= 3 || method.isBridge()) {
                continue;
            }
            String property = decapitalize(name.substring(3));
            if (!data.containsKey(property)) {
                continue;
            }
            Class<?> type = method.getParameterTypes()[0];
            Object value = data.get(property);
            if (value == null && type.isPrimitive()) {
                continue;
            }
            try {
                method.invoke(bean, convert(value, type, property));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not set property " + property + " of "
                        + valueType.getName(), e);
            }
        }
        return bean;
    }

    private static Object convert(Object value, Class<?> type, String property) {
        if (value == null) {
            return null;
        }
        boolean whole = value instanceof Long;
        if (whole && (type == int.class || type == Integer.class)) {
            // Out-of-range values wrap here, so a stored 3000000000 gives -1294967296, where the
            // library fails on values outside the int range.
            return ((Long) value).intValue();
        }
        if (whole && (type == long.class || type == Long.class)) {
            return value;
        }
        if (whole && (type == short.class || type == Short.class)) {
            return ((Long) value).shortValue();
        }
        if (whole && (type == byte.class || type == Byte.class)) {
            return ((Long) value).byteValue();
        }
        if (value instanceof Number && (type == double.class || type == Double.class)) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number && (type == float.class || type == Float.class)) {
            return ((Number) value).floatValue();
        }
        if (value instanceof Boolean && type == boolean.class) {
            return value;
        }
        // A stored enum name fails here for an enum setter, where the library turns the name back
        // into its constant.
        if (type.isInstance(value)) {
            return value;
        }
        // A stored map for a setter of a bean type also fails here, where the library builds the
        // nested bean; lists are passed on as stored.
        throw new RuntimeException("Failed to convert value of type " + value.getClass().getName()
                + " to " + type.getName() + " (found in field '" + property + "')");
    }

    /** Equality for whereEqualTo: numbers compare by value, so 5 matches a stored 5L or 5.0. */
    static boolean queryEquals(Object stored, Object wanted) {
        if (stored instanceof Number && wanted instanceof Number) {
            if (stored instanceof Double || wanted instanceof Double) {
                return ((Number) stored).doubleValue() == ((Number) wanted).doubleValue();
            }
            return ((Number) stored).longValue() == ((Number) wanted).longValue();
        }
        return stored == null ? wanted == null : stored.equals(wanted);
    }

    /** A deep copy of stored fields, so a snapshot does not change with later writes. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> copyMap(Map<String, Object> data) {
        return (Map<String, Object>) copy(data);
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        return value;
    }

    private static String decapitalize(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
