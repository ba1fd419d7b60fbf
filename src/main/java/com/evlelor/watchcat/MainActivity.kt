/*
 * Builds the view-model factory from the application's shared catPrefs and hands it to
 * AppNavigation as the Compose root.
 */
package com.evlelor.watchcat

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import ui.CatViewModelFactory

/**
 * MainActivity
 *
 * Compose 集成入口：启用沉浸式系统栏后，通过 setContent 加载 Compose UI。
 */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Throws ClassCastException if the running Application is not a KittyCareApplication.
        val dataStore = (application as KittyCareApplication).catPrefs
        val factory = CatViewModelFactory(dataStore, this)

        setContent {
            AppNavigation(factory)
        }
    }
}
