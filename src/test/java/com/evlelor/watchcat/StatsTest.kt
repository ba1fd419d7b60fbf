/*
 * Feeds the cat twice on a phone-sized screen, letting 3.5 s pass after each feed. It then expects
 * statistics to show two feedings and a time of 0 min 10 s before going back home.
 */
package com.evlelor.watchcat

import app.data.CatPreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class StatsTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun statisticsShowCountsAndTimeAfterFeeding() {
        AppDriver.store {
            it[CatPreferences.IS_FIRST_LAUNCH] = false
            it[CatPreferences.NAME] = "Tom"
        }
        val app = AppDriver().start().waitFor("Tom")
        app.click("喂食").settle(3500)
        app.click("喂食").settle(3500)
        app.click("统计", last = true).waitFor("喂食次数")
        app.waitFor("2次")
        app.waitFor("0分10秒")
        app.click("返回").waitFor("Tom")
    }
}
