/*
 * Checks the daily time limit of the parental lock. Each test presets a 15-minute limit, a
 * used-minute count and the date those minutes were counted on. It then advances the main looper
 * one minute at a time to see how usage is counted.
 */
package com.evlelor.watchcat

import android.os.Looper
import app.data.CatPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TimeLimitTest {

    /**
     * Formats the date daysAgo 24-hour days before now as yyyy-MM-dd in the default locale. For
     * example, daysAgo = 1 gives yesterday's date, and day(0) is later compared with the stored
     * date.
     */
    private fun day(daysAgo: Int) =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis() - daysAgo * 86_400_000L))

    private fun start(enabled: Boolean, used: Int, daysAgo: Int): AppDriver {
        AppDriver.store {
            it[CatPreferences.IS_FIRST_LAUNCH] = false
            it[CatPreferences.NAME] = "Tom"
            it[CatPreferences.PARENTAL_ENABLED] = enabled
            it[CatPreferences.PARENTAL_PIN] = "1234"
            it[CatPreferences.DAILY_LIMIT] = 15
            it[CatPreferences.USED_TODAY] = used
            it[CatPreferences.PARENTAL_LAST_DATE] = day(daysAgo)
        }
        return AppDriver().start().waitFor("Tom")
    }

    private fun AppDriver.aMinutePasses(): AppDriver {
        // Idles the main looper for 60 s so any delayed per-minute work runs, then settles the UI.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        return settle()
    }

    @Test
    fun usedUpLimitShowsTheDialogAndEachMinuteCounts() {
        // 15 of 15 minutes are already used today, so the time-up dialog is expected at launch,
        // and the next minute still counts, giving 16.
        val app = start(enabled = true, used = 15, daysAgo = 0).waitFor("使用时间已到")
        app.aMinutePasses()
        assertEquals(16, app.pref(CatPreferences.USED_TODAY))
        // After pausing, a further minute must not be counted.
        app.controller.pause()
        app.aMinutePasses()
        assertEquals(16, app.pref(CatPreferences.USED_TODAY))
    }

    @Test
    fun minutesFromAnEarlierDayCountAsNone() {
        // The 15 minutes were counted yesterday, so they are expected to reset. No dialog appears,
        // and one minute later the count is 1 and the date is today.
        val app = start(enabled = true, used = 15, daysAgo = 1).settle()
        assertFalse(app.has("使用时间已到"))
        app.aMinutePasses()
        assertEquals(1, app.pref(CatPreferences.USED_TODAY))
        assertEquals(day(0), app.pref(CatPreferences.PARENTAL_LAST_DATE))
    }

    @Test
    fun noDialogWhileTheLockIsOff() {
        // 40 minutes is well over the limit of 15, but with the lock off no dialog may appear.
        val app = start(enabled = false, used = 40, daysAgo = 0)
        app.settle(1000)
        assertFalse(app.has("使用时间已到"))
    }
}
