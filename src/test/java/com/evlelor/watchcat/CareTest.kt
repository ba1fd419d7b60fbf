package com.evlelor.watchcat

import app.data.CatPreferences
import app.model.CareAction
import app.model.Mood
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import petcare.data.PetStatsRepository
import storage.PetDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CareTest {

    private fun adoptedCat(hunger: Float = 50f, happiness: Float = 50f, cleanliness: Float = 50f) = AppDriver.store {
        it[CatPreferences.IS_FIRST_LAUNCH] = false
        it[CatPreferences.NAME] = "Tom"
        it[CatPreferences.HUNGER] = hunger
        it[CatPreferences.HAPPINESS] = happiness
        it[CatPreferences.CLEANLINESS] = cleanliness
        it[CatPreferences.LAST_OFFLINE] = System.currentTimeMillis()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun feedingChangesStatsCountsAndTimeWhileTheActionRuns() {
        adoptedCat()
        val app = AppDriver().start().waitFor("Tom")
        app.click("喂食").waitFor("正在吃东西...")
        assertFalse("buttons are disabled while the action runs", app.enabled("玩耍"))
        app.settle(500)
        assertEquals(75f, app.pref(CatPreferences.HUNGER))
        assertEquals(55f, app.pref(CatPreferences.HAPPINESS))
        assertEquals(50f, app.pref(CatPreferences.CLEANLINESS))
        assertEquals(1, app.pref(CatPreferences.FEED_COUNT))
        assertEquals(5000L, app.pref(CatPreferences.TOTAL_TIME))
        val pool = shadowOf(app.app.getAudioManager().soundPool)
        assertTrue(pool.wasResourcePlayed(R.raw.eat))
        app.settle(3000)
        assertFalse(app.has("正在吃东西..."))
        assertTrue(app.enabled("玩耍"))
    }

    @Test
    fun watchButtonsPlayNoSoundWhenSoundIsOff() {
        adoptedCat()
        AppDriver.store { it[CatPreferences.SOUND_ENABLED] = false }
        val app = AppDriver().start().waitFor("Tom")
        app.click("抚摸")
        assertFalse("buttons are disabled while the action runs", app.enabled("喂食"))
        assertEquals(65f, app.pref(CatPreferences.HAPPINESS))
        assertEquals(1, app.pref(CatPreferences.PET_COUNT))
        assertFalse(shadowOf(app.app.getAudioManager().soundPool).wasResourcePlayed(R.raw.pet))
    }

    private fun interact(action: CareAction, hunger: Float, happiness: Float, cleanliness: Float): app.model.CatData {
        adoptedCat(hunger, happiness, cleanliness)
        val prefs = CatPreferences(RuntimeEnvironment.getApplication())
        return runBlocking {
            PetStatsRepository(prefs).applyInteraction(action)
            (prefs as PetDao).catFlow.first()
        }
    }

    @Test
    fun interactionRulesClampToTheRange() {
        val fed = interact(CareAction.FEED, 90f, 98f, 50f)
        assertEquals(100f, fed.hunger)
        assertEquals(100f, fed.happiness)
        val played = interact(CareAction.PLAY, 5f, 50f, 3f)
        assertEquals(0f, played.hunger)
        assertEquals(70f, played.happiness)
        assertEquals(0f, played.cleanliness)
        val cleaned = interact(CareAction.CLEAN, 50f, 50f, 80f)
        assertEquals(100f, cleaned.cleanliness)
        assertEquals(55f, cleaned.happiness)
    }

    @Test
    fun moodFollowsTheNewStats() {
        assertEquals(Mood.PERFECT, interact(CareAction.FEED, 80f, 80f, 80f).mood)
        assertEquals(Mood.HUNGRY, interact(CareAction.PLAY, 35f, 50f, 10f).mood)
        assertEquals(Mood.DIRTY, interact(CareAction.PET, 50f, 10f, 20f).mood)
        assertEquals(Mood.SAD, interact(CareAction.FEED, 50f, 10f, 50f).mood)
        assertEquals(Mood.HAPPY, interact(CareAction.PET, 50f, 50f, 50f).mood)
    }
}
