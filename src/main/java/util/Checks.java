package util;

/**
 * Null and equality checks for value types. Not final: checks.Checks extends it to offer the same
 * methods under its own name.
 */
public class Checks {
    protected Checks() {
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    /**
     * Same check as checkNotNull, under the name the UI classes use.
     */
    public static void requireParam(Object value, String paramName) {
        checkNotNull(value, paramName);
    }

    /**
     * Null-safe equals: two nulls are equal, otherwise first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
