package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * The app's one preferences DataStore. It is made once for the running application; a new
 * application object (a new process) gets its own.
 */
object DataStoreProvider {
    private var owner: Context? = null
    private var store: DataStore<Preferences>? = null

    @JvmStatic
    @Synchronized
    fun dataStore(context: Context): DataStore<Preferences> {
        val app = context.applicationContext
        store?.let { if (owner === app) return it }
        return PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("kitty_care") }
            .also { owner = app; store = it }
    }
}
