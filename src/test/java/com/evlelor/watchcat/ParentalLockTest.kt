/*
 * Checks the parental lock screen on a phone-sized screen: setting a PIN, changing it, changing
 * the daily limit and turning the lock off. Each test presets an adopted cat, and optionally an
 * active lock, then launches the app and opens the lock screen from settings. Results are checked
 * both in the visible text and in the stored preferences.
 */
package com.evlelor.watchcat

import app.data.CatPreferences
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ParentalLockTest {

    /**
     * With a null pin the lock stays unset. With a pin, the lock starts enabled with that PIN and
     * a 30-minute limit, so a newly stored 40 can be told apart from it.
     */
    private fun openLock(pin: String? = null): AppDriver {
        AppDriver.store {
            it[CatPreferences.IS_FIRST_LAUNCH] = false
            it[CatPreferences.NAME] = "Tom"
            if (pin != null) {
                it[CatPreferences.PARENTAL_ENABLED] = true
                it[CatPreferences.PARENTAL_PIN] = pin
                it[CatPreferences.DAILY_LIMIT] = 30
            }
        }
        return AppDriver().start().waitFor("Tom").click("设置", last = true).click("家长锁")
    }

    @Test
    fun settingAPinWithALimitEnablesTheLock() {
        val app = openLock().click("设置家长密码").waitFor("设置家长锁")
        // A two-digit PIN is expected to be rejected with the at-least-four-digits message before
        // a valid one is accepted.
        app.type("12", 0).type("12", 1).click("确认").waitFor("密码至少4位数字")
        app.type("1234", 0).type("1234", 1).click("确认").waitFor("家长锁已启用")
        assertEquals(true, app.pref(CatPreferences.PARENTAL_ENABLED))
        assertEquals("1234", app.pref(CatPreferences.PARENTAL_PIN))
        // No limit was chosen, so enabling the lock is expected to store 15 minutes.
        assertEquals(15, app.pref(CatPreferences.DAILY_LIMIT))
        app.waitFor("每日使用上限: 15分钟")
    }

    @Test
    fun changingThePinNeedsTheCurrentOne() {
        val app = openLock("1234").click("修改家长密码").waitFor("修改密码")
        app.type("9999").waitFor("密码错误")
        // The second argument of type picks the input field, so the new PIN goes into field 1
        // after the current PIN.
        app.type("1234").type("5678", 1).click("确认修改").settle()
        assertEquals("5678", app.pref(CatPreferences.PARENTAL_PIN))
    }

    @Test
    fun changingTheDailyLimitStoresIt() {
        val app = openLock("1234").click("设置使用限制").waitFor("设置每日使用时间上限")
        // Drives the slider through its SetProgress semantics action, setting 40 on the first node
        // that offers that action.
        app.nodes().first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!.invoke(40f)
        app.settle().click("确认").waitFor("每日使用上限: 40分钟")
        assertEquals(40, app.pref(CatPreferences.DAILY_LIMIT))
    }

    @Test
    fun disablingNeedsThePinAndClearsIt() {
        val app = openLock("1234").click("关闭家长模式").waitFor("确认禁用")
        // A wrong PIN must leave the lock enabled.
        app.type("0000").click("确认").waitFor("密码错误")
        assertEquals(true, app.pref(CatPreferences.PARENTAL_ENABLED))
        app.type("1234").click("确认").waitFor("家长锁未启用")
        assertEquals(false, app.pref(CatPreferences.PARENTAL_ENABLED))
        assertEquals("", app.pref(CatPreferences.PARENTAL_PIN))
    }
}
