/*
 * Walks the top-level navigation on two screen sizes, with an already adopted cat named Tom
 * preset. On a phone-sized screen, statistics and settings are reached through bar buttons. On the
 * default screen, they are reached by paging left or right from home. Every visit goes back and
 * waits for the screen it left.
 */
package com.evlelor.watchcat

import app.data.CatPreferences
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LayoutTest {

    /**
     * Runs before each test, so every launch skips the welcome flow.
     */
    @Before
    fun adopted() = AppDriver.store {
        it[CatPreferences.IS_FIRST_LAUNCH] = false
        it[CatPreferences.NAME] = "Tom"
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun phoneBarReachesEveryScreen() {
        val app = AppDriver().start().waitFor("首页")
        app.click("统计", last = true).waitFor("喂食次数").click("返回").waitFor("首页")
        app.click("设置", last = true).waitFor("音效")
        app.click("家长锁").waitFor("设置家长密码").click("返回").waitFor("音效")
        app.click("返回").waitFor("首页")
    }

    @Test
    fun watchPagerOpensOnHomeAndReachesEveryScreen() {
        val app = AppDriver().start().waitFor("抚摸")
        app.page(right = false).waitFor("喂食次数").click("返回").waitFor("抚摸")
        app.page(right = true).waitFor("音效")
        app.click("家长锁").waitFor("设置家长密码").click("返回").waitFor("音效")
        app.click("返回").waitFor("抚摸")
    }
}
