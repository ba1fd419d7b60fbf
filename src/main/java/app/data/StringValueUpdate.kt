/*
 * Stores the given name as SELECTED_SKIN, which PreferencesMapper mode 1 reads back.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences

class StringValueUpdate(private val name: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CatPreferences.SELECTED_SKIN] = name
    }
}
