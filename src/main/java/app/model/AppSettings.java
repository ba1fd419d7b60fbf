/*
 * Holds an immutable set of app preferences: sound, music and animation toggles, parental-lock
 * settings and a selected skin string. The constructor rejects a null lock settings object or skin
 * through Kotlin's parameter checks. The static copy takes only the three toggles from its
 * arguments, and equals, hashCode and toString each cover all five fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettings {

    public final boolean soundEnabled;

    public final boolean musicEnabled;

    public final boolean animationEnabled;

    public final ParentalLockSettings parentalLockSettings;

    public final String selectedSkin;

    public AppSettings(boolean soundEnabled, boolean musicEnabled, boolean animationEnabled, ParentalLockSettings parentalLockSettings, String selectedSkin) {
        Intrinsics.checkNotNullParameter(parentalLockSettings, "parentalLockSettings");
        Intrinsics.checkNotNullParameter(selectedSkin, "selectedSkin");
        this.soundEnabled = soundEnabled;
        this.musicEnabled = musicEnabled;
        this.animationEnabled = animationEnabled;
        this.parentalLockSettings = parentalLockSettings;
        this.selectedSkin = selectedSkin;
    }

    // Copies the settings; each set bit in mask keeps the original value of the matching field.
    public static AppSettings copy(AppSettings appSettings, boolean soundEnabled, boolean musicEnabled, boolean animationEnabled, int mask) {
        // Example: mask 30 (bits 2, 4, 8, 16) takes soundEnabled from the argument and keeps the
        // original music, animation, lock settings and skin.
        boolean newSoundEnabled = (mask & 1) != 0 ? appSettings.soundEnabled : soundEnabled;
        boolean newMusicEnabled = (mask & 2) != 0 ? appSettings.musicEnabled : musicEnabled;
        boolean newAnimationEnabled = (mask & 4) != 0 ? appSettings.animationEnabled : animationEnabled;
        // Lock settings and skin have no argument to fall back on, so if bit 8 or 16 is clear the
        // value is null and the checks below throw; callers must set both bits.
        ParentalLockSettings parentalLockSettings = (mask & 8) != 0 ? appSettings.parentalLockSettings : null;
        String selectedSkin = (mask & 16) != 0 ? appSettings.selectedSkin : null;
        appSettings.getClass();
        Intrinsics.checkNotNullParameter(parentalLockSettings, "parentalLockSettings");
        Intrinsics.checkNotNullParameter(selectedSkin, "selectedSkin");
        return new AppSettings(newSoundEnabled, newMusicEnabled, newAnimationEnabled, parentalLockSettings, selectedSkin);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettings)) {
            return false;
        }
        AppSettings appSettings = (AppSettings) other;
        // Booleans compare with ==, while lock settings and skin go through Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals.
        return this.soundEnabled == appSettings.soundEnabled && this.musicEnabled == appSettings.musicEnabled && this.animationEnabled == appSettings.animationEnabled && Intrinsics.areEqual(this.parentalLockSettings, appSettings.parentalLockSettings) && Intrinsics.areEqual(this.selectedSkin, appSettings.selectedSkin);
    }

    @Override
    public final int hashCode() {
        // Feeds the fields through HashFold in declaration order with multiplier 31, soundEnabled
        // first and selectedSkin added last, so instances that are equal under equals hash alike.
        return this.selectedSkin.hashCode() + ((this.parentalLockSettings.hashCode() + HashFold.foldBoolean(this.animationEnabled, HashFold.foldBoolean(this.musicEnabled, Boolean.hashCode(this.soundEnabled) * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        boolean soundEnabled = this.soundEnabled;
        boolean musicEnabled = this.musicEnabled;
        boolean animationEnabled = this.animationEnabled;
        ParentalLockSettings parentalLockSettings = this.parentalLockSettings;
        String selectedSkin = this.selectedSkin;
        // Renders as AppSettings(soundEnabled=..., ..., selectedSkin=...), nesting the lock
        // settings' own toString.
        StringBuilder sb = new StringBuilder("AppSettings(soundEnabled=");
        sb.append(soundEnabled);
        sb.append(", musicEnabled=");
        sb.append(musicEnabled);
        sb.append(", animationEnabled=");
        sb.append(animationEnabled);
        sb.append(", parentalLockSettings=");
        sb.append(parentalLockSettings);
        sb.append(", selectedSkin=");
        sb.append(selectedSkin);
        sb.append(")");
        return sb.toString();
    }
}
