/*
 * Checks each settings switch and entry on a phone-sized screen, both by its stored preference and
 * by its effect elsewhere in the app: sound effects, background music, cat animation, skin, name
 * and the parental lock entry. openSettings presets an adopted cat named Tom, opens settings from
 * the bar and waits until the sound row shows.
 */
package com.evlelor.watchcat

import app.data.CatPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsTest {

    private fun openSettings(): AppDriver {
        AppDriver.store {
            it[CatPreferences.IS_FIRST_LAUNCH] = false
            it[CatPreferences.NAME] = "Tom"
        }
        return AppDriver().start().waitFor("Tom").click("设置", last = true).waitFor("音效")
    }

    @Test
    fun soundSwitchIsStoredAndSilencesCare() {
        val app = openSettings()
        app.toggle("音效").settle()
        assertEquals(false, app.pref(CatPreferences.SOUND_ENABLED))
        app.click("返回").waitFor("喂食").click("喂食").settle()
        // With sound off, feeding must not play the eating clip through the app's sound pool.
        assertFalse(org.robolectric.Shadows.shadowOf(app.app.getAudioManager().soundPool).wasResourcePlayed(R.raw.eat))
    }

    @Test
    fun musicPlaysWhileOnAndStopsWhenOff() {
        // Robolectric's shadow media player needs media info before it can prepare a source. This
        // gives any source a 1000 ms clip with no preparation delay, so the music can already be
        // playing once settings opens.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val app = openSettings()
        assertTrue(app.app.getAudioManager().mediaPlayer!!.isPlaying)
        app.toggle("背景音乐").settle()
        assertEquals(false, app.pref(CatPreferences.MUSIC_ENABLED))
        // Turning music off is expected to release the player, leaving none held.
        assertNull(app.app.getAudioManager().mediaPlayer)
    }

    @Test
    fun animationSwitchHoldsTheCatStill() {
        val app = openSettings().click("返回").waitFor("喂食")
        // The cat is expected to animate before the switch is turned off and to stand still
        // afterwards.
        assertTrue(app.catPlays())
        app.click("设置", last = true).toggle("动画效果")
        assertEquals(false, app.pref(CatPreferences.ANIMATION_ENABLED))
        app.click("返回").waitFor("喂食")
        assertFalse(app.catPlays())
    }

    @Test
    fun choosingASkinChangesTheCatOnHome() {
        val app = openSettings()
        app.click("猫咪皮肤").waitFor("选择猫咪皮肤").click("灰色小猫").settle()
        assertEquals("gray_cat", app.pref(CatPreferences.SELECTED_SKIN))
        app.click("返回").waitFor("喂食")
        // Home is expected to load the happy animation from the gray skin's folder.
        assertTrue(app.catShows("gray_cat/cat_happy.json"))
    }

    @Test
    fun renamingStoresTheNameAndHomeShowsIt() {
        val app = openSettings()
        app.click("猫咪名字").waitFor("修改猫咪名字").type("Kitty").click("确定").settle()
        assertEquals("Kitty", app.pref(CatPreferences.NAME))
        app.click("返回").waitFor("Kitty")
    }

    @Test
    fun parentalLockEntryOpensTheLockScreen() {
        openSettings().click("家长锁").waitFor("设置家长密码")
    }
}
