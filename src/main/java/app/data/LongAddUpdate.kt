/*
 * Adds delta to TOTAL_TIME, counting a missing value as 0L; stored 300 plus delta 60 gives 360.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences

class LongAddUpdate(private val delta: Long) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val total = prefs[CatPreferences.TOTAL_TIME] ?: 0L
        prefs[CatPreferences.TOTAL_TIME] = total + delta
    }
}
