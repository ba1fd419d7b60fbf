package app.data

import androidx.datastore.preferences.core.MutablePreferences

import app.model.AppSettings

/**
 * Overwrites each listed setting on every call; USED_TODAY and PARENTAL_LAST_DATE are left as they
 * were.
 */
class StatsWriter(private val stats: AppSettings) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CatPreferences.SOUND_ENABLED] = stats.soundEnabled
        prefs[CatPreferences.MUSIC_ENABLED] = stats.musicEnabled
        prefs[CatPreferences.ANIMATION_ENABLED] = stats.animationEnabled
        prefs[CatPreferences.PARENTAL_ENABLED] = stats.parentalLockSettings.isEnabled
        prefs[CatPreferences.PARENTAL_PIN] = stats.parentalLockSettings.pin
        prefs[CatPreferences.DAILY_LIMIT] = stats.parentalLockSettings.dailyLimitMinutes
        prefs[CatPreferences.SELECTED_SKIN] = stats.selectedSkin
    }
}
