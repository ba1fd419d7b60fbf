/*
 * Root composable that binds the activity-scoped view model to the UI. The view model is looked up
 * once per store owner. Lifecycle wiring is keyed on both the lifecycle owner and the view model.
 * The animation flag is read from appSettings on every emission, so switching it in settings
 * recomposes KittyCareApp with the new value.
 */
package com.evlelor.watchcat

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.CallbackLambda
import app.compose.KittyCareApp
import app.styles.StyledAttributes
import ui.CatViewModel
import ui.component.LocalAnimationEnabled

/**
 * Gets the view model from the activity's store through the factory, hands it the activity's
 * lifecycle events and shows the app with the animation setting.
 */
@Composable
fun AppNavigation(factory: ViewModelProvider.Factory) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val viewModel = remember(owner) {
        // An owner that does not offer default creation extras gets CreationExtras.Empty, so the
        // factory then receives no extras.
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        // The key follows ViewModelProvider's default-key format for CatViewModel, so any other
        // lookup of the same class with the default key in this store gets this instance.
        StyledAttributes(owner.viewModelStore, factory, extras)
            .getViewModel(CatViewModel::class.java, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + CatViewModel::class.java.canonicalName) as CatViewModel
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner and viewModel, so the effect is disposed and set up again if either
    // changes.
    DisposableEffect(lifecycleOwner, viewModel, effect = CallbackLambda(lifecycleOwner, viewModel))
    // The animation switch reaches every cat the app shows.
    val animationEnabled = viewModel.appSettings.collectAsState().value.animationEnabled
    MaterialTheme {
        CompositionLocalProvider(LocalAnimationEnabled provides animationEnabled) {
            KittyCareApp(viewModel)
        }
    }
}
