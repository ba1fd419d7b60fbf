/*
 * Records one care action by bumping its matching per-action counter by one and stamping LAST_DATE
 * with today's formatted date.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences

import app.model.CareAction

import java.util.Date

class MoodCounterUpdate(private val action: CareAction, private val settings: CatPreferences) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val countKey = when (action) {
            CareAction.FEED -> CatPreferences.FEED_COUNT
            CareAction.PLAY -> CatPreferences.PLAY_COUNT
            CareAction.CLEAN -> CatPreferences.CLEAN_COUNT
            CareAction.PET -> CatPreferences.PET_COUNT
            else -> null // 其他动作只更新日期
        }
        if (countKey != null) {
            // A missing counter starts at 0, so the first FEED stores 1.
            val current = prefs[countKey] ?: 0
            prefs[countKey] = current + 1
        }
        // Runs whether or not a counter changed, so every action refreshes the date.
        prefs[CatPreferences.LAST_DATE] = settings.dateFormat.format(Date())
    }
}
