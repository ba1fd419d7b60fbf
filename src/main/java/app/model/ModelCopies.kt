/*
 * Gives Kotlin callers named-argument copy functions for CatData, AppSettings and
 * ParentalLockSettings. The first two delegate to the model's own static copy with this as the
 * source and a trailing int. The third calls the constructor directly.
 */
package app.model

// Named-argument copies for the Java models; each keeps every field it is not given.

fun CatData.copy(
    name: String = this.name,
    hunger: Float = this.hunger,
    happiness: Float = this.happiness,
    cleanliness: Float = this.cleanliness,
    mood: Mood = this.mood,
    lastInteractionTime: Long = this.lastInteractionTime,
    lastOfflineTime: Long = this.lastOfflineTime,
): CatData = CatData.copy(this, name, hunger, happiness, cleanliness, mood, lastInteractionTime, lastOfflineTime, 128)

/**
 * Only the three toggles can be replaced here. The static copy receives this as the source for
 * everything else.
 */
fun AppSettings.copy(
    soundEnabled: Boolean = this.soundEnabled,
    musicEnabled: Boolean = this.musicEnabled,
    animationEnabled: Boolean = this.animationEnabled,
): AppSettings = AppSettings.copy(this, soundEnabled, musicEnabled, animationEnabled, 24)

/**
 * usedTodayMinutes and lastUsedDate are always taken from this, so changing the PIN or limit does
 * not reset today's usage.
 */
fun ParentalLockSettings.copy(
    enabled: Boolean = isEnabled,
    pin: String = this.pin,
    dailyLimitMinutes: Int = this.dailyLimitMinutes,
): ParentalLockSettings = ParentalLockSettings(enabled, pin, dailyLimitMinutes, usedTodayMinutes, lastUsedDate)
