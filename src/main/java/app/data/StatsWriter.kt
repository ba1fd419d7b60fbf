/*
 * Saves an AppSettings snapshot: the three feature toggles, the parental-lock enabled flag, PIN
 * and daily limit, and the selected skin.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences

import app.model.AppSettings

class StatsWriter(private val settings: AppSettings) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CatPreferences.SOUND_ENABLED] = settings.soundEnabled
        prefs[CatPreferences.MUSIC_ENABLED] = settings.musicEnabled
        prefs[CatPreferences.ANIMATION_ENABLED] = settings.animationEnabled
        // Unlike CareCountsWriter, USED_TODAY and PARENTAL_LAST_DATE stay untouched, so the day's
        // usage survives a settings save.
        prefs[CatPreferences.PARENTAL_ENABLED] = settings.parentalLockSettings.isEnabled
        prefs[CatPreferences.PARENTAL_PIN] = settings.parentalLockSettings.pin
        prefs[CatPreferences.DAILY_LIMIT] = settings.parentalLockSettings.dailyLimitMinutes
        prefs[CatPreferences.SELECTED_SKIN] = settings.selectedSkin
    }
}
