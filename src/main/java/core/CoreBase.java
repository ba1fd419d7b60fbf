package core;

/**
 * Common root of the app's base classes; it adds no state or behaviour of its own.
 */
public abstract class CoreBase {
}
