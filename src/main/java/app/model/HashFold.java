package app.model;

/**
 * One step of a 31-multiplier hashCode fold: each method adds the hash of value to acc and scales
 * the sum by mul, so callers chain the fields in declaration order.
 */
public final class HashFold {
    private HashFold() {
    }

    public static int foldFloat(float value, int acc, int mul) {
        return (acc + Float.hashCode(value)) * mul;
    }

    public static int foldInt(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    public static int foldBoolean(boolean value, int acc, int mul) {
        return (acc + Boolean.hashCode(value)) * mul;
    }
}
