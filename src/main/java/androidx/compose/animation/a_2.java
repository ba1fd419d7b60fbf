package androidx.compose.animation;

/**
 * One step of a 31-multiplier hashCode fold: each method adds the hash of value to acc and scales
 * the sum by mul, so callers chain the fields in declaration order.
 */
public final class a_2 {
    private a_2() {
    }

    public static int b(float value, int acc, int mul) {
        return (acc + Float.hashCode(value)) * mul;
    }

    public static int c(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    public static int f(boolean value, int acc, int mul) {
        return (acc + Boolean.hashCode(value)) * mul;
    }
}
