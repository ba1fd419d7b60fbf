package com.evlelor.watchcat

import app.data.CatPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecayTest {

    private fun catLastSeen(millisAgo: Long) = AppDriver.store {
        it[CatPreferences.IS_FIRST_LAUNCH] = false
        it[CatPreferences.NAME] = "Tom"
        it[CatPreferences.HUNGER] = 50f
        it[CatPreferences.HAPPINESS] = 40f
        it[CatPreferences.CLEANLINESS] = 10f
        it[CatPreferences.MOOD] = "HAPPY"
        it[CatPreferences.LAST_OFFLINE] = System.currentTimeMillis() - millisAgo
    }

    @Test
    fun threeHoursAwayLowersEachStatOnStart() {
        catLastSeen(3 * 3_600_000L + 60_000L)
        val app = AppDriver().start().waitFor("Tom")
        app.settle()
        assertEquals(35f, app.pref(CatPreferences.HUNGER))
        assertEquals(31f, app.pref(CatPreferences.HAPPINESS))
        assertEquals(0f, app.pref(CatPreferences.CLEANLINESS))
        assertEquals("DIRTY", app.pref(CatPreferences.MOOD))
        assertTrue(System.currentTimeMillis() - app.pref(CatPreferences.LAST_OFFLINE)!! < 60_000L)
    }

    @Test
    fun underAnHourOnlyMovesTheTimestamp() {
        catLastSeen(59 * 60_000L)
        val app = AppDriver().start().waitFor("Tom")
        app.settle()
        assertEquals(50f, app.pref(CatPreferences.HUNGER))
        assertEquals(40f, app.pref(CatPreferences.HAPPINESS))
        assertEquals(10f, app.pref(CatPreferences.CLEANLINESS))
        assertEquals("HAPPY", app.pref(CatPreferences.MOOD))
        assertTrue(System.currentTimeMillis() - app.pref(CatPreferences.LAST_OFFLINE)!! < 60_000L)
    }
}
