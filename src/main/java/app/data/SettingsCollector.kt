package app.data

import androidx.datastore.preferences.core.Preferences
import app.model.AppSettings
import app.model.StatsData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each Preferences emission for SettingsFlow: mode 0 to StatsData, 1 to the parental lock
 * settings, any other to AppSettings, and hands it to the downstream collector.
 */
class SettingsCollector(private val target: FlowCollector<Any?>, private val settings: CatPreferences, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val prefs = value as Preferences
        target.emit(
            when (mode) {
                0 -> StatsData(
                    prefs[CatPreferences.FEED_COUNT] ?: 0,
                    prefs[CatPreferences.PLAY_COUNT] ?: 0,
                    prefs[CatPreferences.CLEAN_COUNT] ?: 0,
                    prefs[CatPreferences.PET_COUNT] ?: 0,
                    prefs[CatPreferences.TOTAL_TIME] ?: 0L,
                    prefs[CatPreferences.LAST_DATE] ?: "",
                )
                1 -> CatPreferences.toParentalLockSettings(settings, prefs)
                // Sound, music and animation are on until the user turns them off.
                else -> AppSettings(
                    prefs[CatPreferences.SOUND_ENABLED] ?: true,
                    prefs[CatPreferences.MUSIC_ENABLED] ?: true,
                    prefs[CatPreferences.ANIMATION_ENABLED] ?: true,
                    CatPreferences.toParentalLockSettings(settings, prefs),
                    prefs[CatPreferences.SELECTED_SKIN] ?: "orange_cat",
                )
            }
        )
    }
}
