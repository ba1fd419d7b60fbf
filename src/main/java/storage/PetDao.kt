/*
 * Storage contract for the cat, the parental lock and the app settings. It has three flows to
 * observe and five suspend writers, so callers must write from a coroutine.
 */
package storage

import app.model.AppSettings
import app.model.CareAction
import app.model.CatData
import app.model.ParentalLockSettings
import kotlinx.coroutines.flow.Flow

/**
 * What PetStatsRepository reads and writes; CatPreferences implements it over DataStore.
 */
interface PetDao {
    val catFlow: Flow<CatData>
    val parentalLockFlow: Flow<ParentalLockSettings>
    val settingsFlow: Flow<AppSettings>

    suspend fun updateCat(cat: CatData)
    suspend fun updateMoodCount(action: CareAction)
    suspend fun addInteractionTime(millis: Long)
    suspend fun updateParentalLock(settings: ParentalLockSettings)
    suspend fun updateSettings(settings: AppSettings)
}
