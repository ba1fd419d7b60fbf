/*
 * Saves one CatData snapshot into preferences, overwriting every pet key.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences

import app.model.CatData

class PetStateWriter(private val pet: CatData) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CatPreferences.NAME] = pet.name
        // Each stat is clamped to 0–100, so hunger 105.5 is stored as 100 and -3 as 0.
        prefs[CatPreferences.HUNGER] = pet.hunger.coerceIn(0f, 100f)
        prefs[CatPreferences.HAPPINESS] = pet.happiness.coerceIn(0f, 100f)
        prefs[CatPreferences.CLEANLINESS] = pet.cleanliness.coerceIn(0f, 100f)
        // Mood is stored by enum name, which PreferencesMapper reads back with Mood.valueOf.
        prefs[CatPreferences.MOOD] = pet.mood.name
        prefs[CatPreferences.LAST_INTERACTION] = pet.lastInteractionTime
        prefs[CatPreferences.LAST_OFFLINE] = pet.lastOfflineTime
        prefs[CatPreferences.CREATED_AT] = pet.createdAt
    }
}
