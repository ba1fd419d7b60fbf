package com.evlelor.watchcat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.data.DataStoreProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs MainActivity under Robolectric and reads and drives its Compose screens (dialogs included)
 * through their semantics.
 */
class AppDriver {
    val app = RuntimeEnvironment.getApplication() as KittyCareApplication
    val controller = Robolectric.buildActivity(MainActivity::class.java)

    fun start(): AppDriver {
        controller.setup()
        settle()
        return this
    }

    // Lets the DataStore threads and the main looper run, moving the clock on by about `millis`.
    fun settle(millis: Long = 400): AppDriver {
        repeat((millis / 20).toInt().coerceAtLeast(1)) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Robolectric draws no frames, so lay the Compose roots out as a frame would.
            roots().forEach { it.javaClass.getMethod("measureAndLayout", Boolean::class.javaPrimitiveType).invoke(it, true) }
        }
        return this
    }

    // Every view of every window, dialogs included.
    fun views(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        val found = mutableListOf<View>()
        fun walk(v: View) {
            found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        (field.get(global) as List<*>).filterIsInstance<View>().forEach(::walk)
        return found
    }

    private fun cats() = views().filterIsInstance<LottieAnimationView>()

    // Whether a shown Lottie cat holds the composition of assets/file (Lottie caches one per file).
    fun catShows(file: String): Boolean {
        val expected = LottieCompositionFactory.fromAssetSync(app, file).value
        return cats().any { it.composition === expected }
    }

    // Whether the shown Lottie cat plays, or will as soon as its window shows it.
    fun catPlays(): Boolean = cats().single().drawable.let {
        LottieDrawable::class.java.getDeclaredMethod("isAnimatingOrWillAnimateOnVisible").apply { isAccessible = true }.invoke(it) as Boolean
    }

    private fun roots(): List<ViewRootForTest> = views().filterIsInstance<ViewRootForTest>()

    fun nodes(): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            all += n
            n.children.forEach(::walk)
        }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    fun label(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)).joinToString(" ")

    fun texts(): List<String> = nodes().map(::label).filter { it.isNotEmpty() }

    fun has(text: String): Boolean = texts().any { text in it }

    // The first node showing exactly text (else containing it), or with last the last one (the phone's bottom bar comes last).
    fun find(text: String, last: Boolean = false): SemanticsNode =
        nodes().let { all -> all.filter { label(it) == text }.ifEmpty { all.filter { text in label(it) } } }
            .let { if (last) it.lastOrNull() else it.firstOrNull() }
            ?: throw AssertionError("no \"$text\" among ${texts()}")

    fun waitFor(text: String, millis: Long = 4000): AppDriver {
        val end = System.nanoTime() + millis * 1_000_000
        while (!has(text)) {
            if (System.nanoTime() > end) throw AssertionError("no \"$text\" among ${texts()}")
            settle(100)
        }
        return this
    }

    // The nearest clickable node at or above the one showing text.
    private fun clickable(text: String, last: Boolean = false): SemanticsNode {
        var n: SemanticsNode? = find(text, last)
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        return checkNotNull(n) { "\"$text\" is not clickable" }
    }

    fun enabled(text: String): Boolean = SemanticsProperties.Disabled !in clickable(text).config

    fun click(text: String, last: Boolean = false): AppDriver {
        clickable(text, last).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        return this
    }

    // Flips the first switch after the text title.
    fun toggle(title: String): AppDriver {
        val all = nodes()
        val at = find(title).id
        all.dropWhile { it.id != at }.first { SemanticsProperties.ToggleableState in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        return settle()
    }

    // Turns the watch pager one page left or right.
    fun page(right: Boolean): AppDriver {
        val action = if (right) SemanticsActions.PageRight else SemanticsActions.PageLeft
        nodes().first { action in it.config }.config[action].action!!.invoke()
        settle(1500)
        return this
    }

    // Types into the n-th text field on screen.
    fun type(value: String, field: Int = 0): AppDriver {
        nodes().filter { SemanticsActions.SetText in it.config }[field].config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(value))
        settle()
        return this
    }

    fun prefs(): Preferences = runBlocking { DataStoreProvider.dataStore(app).data.first() }

    fun <T> pref(key: Preferences.Key<T>): T? = prefs()[key]

    companion object {
        fun store(block: (MutablePreferences) -> Unit) {
            val app = RuntimeEnvironment.getApplication() as KittyCareApplication
            runBlocking { DataStoreProvider.dataStore(app).edit { block(it) } }
        }
    }
}
