/*
 * Overwrites the stored parental-lock fields from one ParentalLockSettings snapshot, as a suspend
 * transform over MutablePreferences.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences

import app.model.ParentalLockSettings

import java.util.Date

class CareCountsWriter(private val lockSettings: ParentalLockSettings, private val settings: CatPreferences) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CatPreferences.PARENTAL_ENABLED] = lockSettings.isEnabled
        prefs[CatPreferences.PARENTAL_PIN] = lockSettings.pin
        prefs[CatPreferences.DAILY_LIMIT] = lockSettings.dailyLimitMinutes
        prefs[CatPreferences.USED_TODAY] = lockSettings.usedTodayMinutes
        // Stamping today makes CounterDateUpdate treat the written USED_TODAY as today's count
        // instead of restarting from 0.
        prefs[CatPreferences.PARENTAL_LAST_DATE] = settings.dateFormat.format(Date())
    }
}
