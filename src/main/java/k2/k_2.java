package k2;

/**
 * String helper for input fields.
 */
public final class k_2 {
    private k_2() {
    }

    /**
     * Returns the first n characters of s, or s itself when it is shorter (like Kotlin's take).
     */
    public static String S(int n, String s) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.length() <= n ? s : s.substring(0, n);
    }
}
