package com.evlelor.watchcat

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.CatPreferences
import app.model.Mood
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ui.component.AnimationPhase
import ui.component.CompactCatAnimation
import ui.component.LocalAnimationEnabled
import ui.component.WeatherAnimationDrawer
import ui.component.WeatherColors
import kotlin.math.hypot

@RunWith(NativeGraphicsRunner::class)
class CatPictureTest {

    private fun hungryCat(animation: Boolean = true) = AppDriver.store {
        it[CatPreferences.IS_FIRST_LAUNCH] = false
        it[CatPreferences.NAME] = "Tom"
        it[CatPreferences.HUNGER] = 20f
        it[CatPreferences.MOOD] = "HUNGRY"
        it[CatPreferences.LAST_OFFLINE] = System.currentTimeMillis()
        it[CatPreferences.ANIMATION_ENABLED] = animation
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun homeCatShowsTheMoodThenTheRunningAction() {
        hungryCat()
        val app = AppDriver().start().waitFor("Tom")
        assertTrue(app.catShows("orange_cat/cat_hungry.json"))
        app.click("喂食").waitFor("正在吃东西...")
        assertTrue(app.catShows("orange_cat/cat_eating.json"))
    }

    @Test
    @Config(qualifiers = "w200dp-h200dp")
    fun smallestWatchFaceDrawsTheCat() {
        hungryCat(animation = false)
        val app = AppDriver().start().waitFor("喂食")
        assertTrue(app.views().none { it is LottieAnimationView })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun everyDrawnStateHasItsOwnPicture() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val pictures = listOf("cat_idle", "cat_happy", "cat_playing", "cat_sleeping", "cat_eating", "cat_petting", "cat_cleaning", "cat_sad").map { key ->
            activity.setContent {
                CompositionLocalProvider(LocalAnimationEnabled provides false) {
                    CompactCatAnimation(Mood.HAPPY, Modifier.size(200.dp), key)
                }
            }
            AppDriver().settle()
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }.toList()
        }
        pictures.forEach { assertTrue("a state drew nothing", it.distinct().size > 2) }
        assertEquals(pictures.size, pictures.distinct().size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eatingCatTiltsItsFaceAboutTheCentre() {
        // Distance from the canvas centre to the middle of the fur, which a tilt about the centre keeps.
        fun furDistance(degrees: Float): Double {
            val image = ImageBitmap(400, 400)
            val rest = mutableFloatStateOf(0f)
            CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, androidx.compose.ui.graphics.Canvas(image), Size(400f, 400f)) {
                WeatherAnimationDrawer(rest, AnimationPhase.ENVY, rest, rest, rest, rest, rest, rest, rest, rest, rest, mutableFloatStateOf(degrees))(this)
            }
            val pixels = IntArray(400 * 400).also { image.asAndroidBitmap().getPixels(it, 0, 400, 0, 0, 400, 400) }
            val fur = pixels.indices.filter { pixels[it] == WeatherColors.fur.toArgb() }
            return hypot(fur.map { it % 400 }.average() - 200, fur.map { it / 400 }.average() - 200)
        }
        assertEquals(furDistance(0f), furDistance(5f), 1.0)
    }
}
