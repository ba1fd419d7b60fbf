package com.evlelor.watchcat

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.net.URL

/**
 * Runs a test with Robolectric's native graphics. The app has a package named `fonts`, so
 * target/classes/fonts/ would be taken for the system font folder that Robolectric copies from the
 * android-all jar when it loads its native runtime; this points that lookup at the jar's fonts.
 */
class NativeGraphicsRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val thread = Thread.currentThread()
        val loader = thread.contextClassLoader
        val systemFonts = loader.getResources("fonts/").toList().first { it.protocol == "jar" }
        thread.contextClassLoader = object : ClassLoader(loader) {
            override fun getResource(name: String): URL? = if (name == "fonts/") systemFonts else super.getResource(name)
        }
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod)
        } finally {
            thread.contextClassLoader = loader
        }
    }
}
