package app.model;

/**
 * The cat's mood. Stored by name (PetStateWriter), so renaming a constant leaves saved moods
 * unread.
 */
public enum Mood {
    HAPPY,
    HUNGRY,
    DIRTY,
    SAD,
    PERFECT,
    TIRED,
    BORED,
    PETTING
}
