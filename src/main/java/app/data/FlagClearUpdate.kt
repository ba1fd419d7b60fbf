/*
 * Stores false in IS_FIRST_LAUNCH; PreferencesMapper otherwise defaults a missing flag to true.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences

class FlagClearUpdate : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CatPreferences.IS_FIRST_LAUNCH] = false
    }
}
