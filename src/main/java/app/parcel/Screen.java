package app.parcel;

/**
 * The screens the navigators switch between.
 */
public enum Screen {
    HOME,
    STATS,
    SETTINGS,
    PARENTAL_LOCK
}
