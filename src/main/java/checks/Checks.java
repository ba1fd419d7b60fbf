package checks;

/**
 * The same checks as util.Checks, reached through this package's name.
 */
public final class Checks extends util.Checks {
    private Checks() {
    }
}
