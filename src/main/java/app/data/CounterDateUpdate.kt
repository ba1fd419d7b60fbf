package app.data

import androidx.datastore.preferences.core.MutablePreferences

import java.util.Date

/**
 * Adds increment to USED_TODAY (missing, or stored on an earlier day, counts as 0), then stamps
 * PARENTAL_LAST_DATE with today's date.
 */
class CounterDateUpdate(private val increment: Int, private val settings: CatPreferences) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val today = settings.dateFormat.format(Date())
        val current = if (prefs[CatPreferences.PARENTAL_LAST_DATE] == today) prefs[CatPreferences.USED_TODAY] ?: 0 else 0
        prefs[CatPreferences.USED_TODAY] = current + increment
        prefs[CatPreferences.PARENTAL_LAST_DATE] = today
    }
}
