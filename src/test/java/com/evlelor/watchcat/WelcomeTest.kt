/*
 * Checks the welcome flow of a fresh install and the hash codes of a few model classes. The
 * adoption tests browse skins, type a name and start, then check the stored name, skin and
 * first-launch flag. One adoption test runs on the default screen and one on a phone-sized screen.
 */
package com.evlelor.watchcat

import app.data.CatPreferences
import app.model.AppState
import app.model.CatData
import app.model.CatSkin
import app.model.Mood
import app.model.StatsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {

    @Test
    fun freshInstallShowsWelcome() {
        // No preferences are preset here, so the first launch is expected to show adoption with
        // the orange cat first.
        val app = AppDriver().start().waitFor("领养猫咪")
        assertTrue(app.has("选择你的猫咪"))
        assertTrue(app.has("橘色小猫"))
    }

    @Test
    fun adoptsNamedCatWithSecondSkinOnWatch() {
        val app = AppDriver().start().waitFor("领养猫咪")
        // Next from the orange cat is expected to land on the gray one, which is then adopted.
        app.click("下一个").waitFor("灰色小猫")
        app.click("领养猫咪").type("Mimi the great cat").click("开始旅程")
        // The typed name is expected to be cut to its first 10 characters, so Mimi the great cat
        // becomes Mimi the g.
        app.waitFor("Mimi the g")
        assertEquals("Mimi the g", app.pref(CatPreferences.NAME))
        assertEquals("gray_cat", app.pref(CatPreferences.SELECTED_SKIN))
        assertEquals(false, app.pref(CatPreferences.IS_FIRST_LAUNCH))
        // A relaunch goes straight to Home with the same cat.
        AppDriver().start().waitFor("Mimi the g")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun blankNameAdoptsDefaultOnPhone() {
        val app = AppDriver().start().waitFor("领养猫咪")
        // The arrows wrap: previous from the first skin is the last one.
        app.click("Previous skin").waitFor("灰色小猫")
        app.click("Next skin").waitFor("橘色小猫")
        // A name made only of spaces is expected to fall back to the default name with the orange
        // skin.
        app.click("领养猫咪").type("   ").click("开始旅程")
        app.waitFor("喂食")
        assertEquals("小猫咪", app.pref(CatPreferences.NAME))
        assertEquals("orange_cat", app.pref(CatPreferences.SELECTED_SKIN))
    }

    @Test
    fun skinWithoutIdAndStateWithoutSettingsHashAsTheyCompare() {
        // Two instances built from the same arguments must give equal hash codes, including with a
        // null first argument for CatSkin and a null third argument for AppState.
        assertEquals(CatSkin(null, "橘色小猫", "orange_cat").hashCode(), CatSkin(null, "橘色小猫", "orange_cat").hashCode())
        val cat = CatData("Tom", 50f, 50f, 50f, Mood.HAPPY, 0L, 0L, 0L)
        val stats = StatsData(0, 0, 0, 0, 0L, "")
        assertEquals(AppState(cat, stats, null, true, false).hashCode(), AppState(cat, stats, null, true, false).hashCode())
    }
}
