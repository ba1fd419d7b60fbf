package com.evlelor.watchcat

import app.data.CatPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecayTest {

    private fun catLastSeen(millisAgo: Long): Long {
        val seen = System.currentTimeMillis() - millisAgo
        AppDriver.store {
            it[CatPreferences.IS_FIRST_LAUNCH] = false
            it[CatPreferences.NAME] = "Tom"
            it[CatPreferences.HUNGER] = 50f
            it[CatPreferences.HAPPINESS] = 40f
            it[CatPreferences.CLEANLINESS] = 10f
            it[CatPreferences.MOOD] = "HAPPY"
            it[CatPreferences.LAST_OFFLINE] = seen
        }
        return seen
    }

    @Test
    fun threeHoursAwayLowersEachStatOnStart() {
        val seen = catLastSeen(3 * 3_600_000L + 60_000L)
        val app = AppDriver().start().waitFor("Tom")
        app.settle()
        assertEquals(35f, app.pref(CatPreferences.HUNGER))
        assertEquals(31f, app.pref(CatPreferences.HAPPINESS))
        assertEquals(0f, app.pref(CatPreferences.CLEANLINESS))
        assertEquals("DIRTY", app.pref(CatPreferences.MOOD))
        // The part hour is kept for the next decay.
        assertEquals(seen + 3 * 3_600_000L, app.pref(CatPreferences.LAST_OFFLINE))
    }

    @Test
    fun underAnHourKeepsTheStatsAndTheTimestamp() {
        val seen = catLastSeen(59 * 60_000L)
        val app = AppDriver().start().waitFor("Tom")
        app.settle()
        assertEquals(50f, app.pref(CatPreferences.HUNGER))
        assertEquals(40f, app.pref(CatPreferences.HAPPINESS))
        assertEquals(10f, app.pref(CatPreferences.CLEANLINESS))
        assertEquals("HAPPY", app.pref(CatPreferences.MOOD))
        assertEquals(seen, app.pref(CatPreferences.LAST_OFFLINE))
    }
}
