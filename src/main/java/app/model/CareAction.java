package app.model;

/**
 * The four care actions. CareActionHandler picks the sound by ordinal, so the order stays FEED,
 * PLAY, CLEAN, PET.
 */
public enum CareAction {
    FEED,
    PLAY,
    CLEAN,
    PET
}
