/*
 * Holds parental-lock configuration: an enabled flag, a PIN string, a daily minute limit, minutes
 * used today and a last-used date string. The static copy can set only the PIN and limit from
 * arguments; the enabled flag, used minutes and date fall back to false, 0 and null when their
 * mask bits are clear. equals, hashCode and toString cover all five fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ParentalLockSettings {

    public final boolean isEnabled;

    public final String pin;

    public final int dailyLimitMinutes;

    public final int usedTodayMinutes;

    public final String lastUsedDate;

    public ParentalLockSettings() {
        // Defaults: disabled, an empty PIN and date, a 15-minute limit and 0 minutes used.
        this(false, "", 15, 0, "");
    }

    public ParentalLockSettings(boolean isEnabled, String pin, int dailyLimitMinutes, int usedTodayMinutes, String lastUsedDate) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(lastUsedDate, "lastUsedDate");
        this.isEnabled = isEnabled;
        this.pin = pin;
        this.dailyLimitMinutes = dailyLimitMinutes;
        this.usedTodayMinutes = usedTodayMinutes;
        this.lastUsedDate = lastUsedDate;
    }

    // Copies the settings; each set bit in mask keeps the original value of the matching field.
    public static ParentalLockSettings copy(ParentalLockSettings parentalLockSettings, String pin, int dailyLimitMinutes, int mask) {
        // Example: mask 25 (bits 1, 8, 16) keeps enabled, used minutes and date and takes the new
        // PIN and limit; mask 0 would disable the lock, zero the usage and then fail the date
        // check.
        boolean newIsEnabled = (mask & 1) != 0 ? parentalLockSettings.isEnabled : false;
        String newPin = (mask & 2) != 0 ? parentalLockSettings.pin : pin;
        int newDailyLimitMinutes = (mask & 4) != 0 ? parentalLockSettings.dailyLimitMinutes : dailyLimitMinutes;
        int newUsedTodayMinutes = (mask & 8) != 0 ? parentalLockSettings.usedTodayMinutes : 0;
        String newLastUsedDate = (mask & 16) != 0 ? parentalLockSettings.lastUsedDate : null;
        parentalLockSettings.getClass();
        Intrinsics.checkNotNullParameter(newPin, "pin");
        // The date is null unless bit 16 is set, and the PIN is the argument unless bit 2 is set,
        // so either being null throws here.
        Intrinsics.checkNotNullParameter(newLastUsedDate, "lastUsedDate");
        return new ParentalLockSettings(newIsEnabled, newPin, newDailyLimitMinutes, newUsedTodayMinutes, newLastUsedDate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParentalLockSettings)) {
            return false;
        }
        ParentalLockSettings parentalLockSettings = (ParentalLockSettings) other;
        return this.isEnabled == parentalLockSettings.isEnabled && Intrinsics.areEqual(this.pin, parentalLockSettings.pin) && this.dailyLimitMinutes == parentalLockSettings.dailyLimitMinutes && this.usedTodayMinutes == parentalLockSettings.usedTodayMinutes && Intrinsics.areEqual(this.lastUsedDate, parentalLockSettings.lastUsedDate);
    }

    @Override
    public final int hashCode() {
        // Starts from the enabled flag's Boolean hash times 31 plus the PIN hash, times 31, folds
        // in the limit and used minutes through HashFold, then adds the date hash.
        return this.lastUsedDate.hashCode() + HashFold.foldInt(this.usedTodayMinutes, HashFold.foldInt(this.dailyLimitMinutes, (this.pin.hashCode() + Boolean.hashCode(this.isEnabled) * 31) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ParentalLockSettings(isEnabled=" + this.isEnabled + ", pin=" + this.pin + ", dailyLimitMinutes=" + this.dailyLimitMinutes + ", usedTodayMinutes=" + this.usedTodayMinutes + ", lastUsedDate=" + this.lastUsedDate + ")";
    }
}
