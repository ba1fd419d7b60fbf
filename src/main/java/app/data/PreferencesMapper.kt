/*
 * Adapts a preferences flow into typed values: the mode fixed at construction decides how target
 * and each emitted value are cast, and missing keys get defaults so a fresh store still yields
 * complete results.
 */
package app.data

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

import app.model.CatData
import app.model.Mood

import ui.CatViewModel

/**
 * 按 mode 分派：
 * 0 读取宠物状态，1 读取所选皮肤，2 读取首次启动标记（均发给下游收集器），
 * 其他值把收到的皮肤名写入 CatViewModel。
 */
class PreferencesMapper(private val target: Any?, private val mode: Int) : FlowCollector<Any?> {

    /**
     * Needed because target is held as Any? and cast to generic collector types whose type
     * argument cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val downstream = target as FlowCollector<CatData>
                val prefs = value as Preferences
                // Absent keys fall back to stats of 80 and the current time for each timestamp.
                val pet = CatData(
                    prefs[CatPreferences.NAME] ?: "小猫咪",
                    prefs[CatPreferences.HUNGER] ?: 80f,
                    prefs[CatPreferences.HAPPINESS] ?: 80f,
                    prefs[CatPreferences.CLEANLINESS] ?: 80f,
                    try {
                        // An unknown stored mood name makes valueOf throw, and the catch turns it
                        // into HAPPY.
                        Mood.valueOf(prefs[CatPreferences.MOOD] ?: "HAPPY")
                    } catch (e: Exception) {
                        Mood.HAPPY
                    },
                    prefs[CatPreferences.LAST_INTERACTION] ?: System.currentTimeMillis(),
                    prefs[CatPreferences.LAST_OFFLINE] ?: System.currentTimeMillis(),
                    prefs[CatPreferences.CREATED_AT] ?: System.currentTimeMillis()
                )
                downstream.emit(pet)
            }
            1 -> {
                val downstream = target as FlowCollector<String>
                val skin = (value as Preferences)[CatPreferences.SELECTED_SKIN] ?: "orange_cat"
                downstream.emit(skin)
            }
            2 -> {
                val downstream = target as FlowCollector<Boolean>
                val isFirstLaunch = (value as Preferences)[CatPreferences.IS_FIRST_LAUNCH] ?: true
                downstream.emit(isFirstLaunch)
            }
            else -> {
                // Here value must be a String and target a CatViewModel; other types throw
                // ClassCastException.
                val skin = value as String
                (target as CatViewModel).selectedSkin.value = skin
            }
        }
    }
}
