package app.data

import androidx.datastore.preferences.core.MutablePreferences

import java.util.Date

/**
 * Adds increment to USED_TODAY (missing counts as 0), then stamps PARENTAL_LAST_DATE with today's
 * date.
 */
class CounterDateUpdate(private val increment: Int, private val settings: CatPreferences) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val current = prefs[CatPreferences.USED_TODAY] ?: 0
        prefs[CatPreferences.USED_TODAY] = current + increment
        prefs[CatPreferences.PARENTAL_LAST_DATE] = settings.dateFormat.format(Date())
    }
}
