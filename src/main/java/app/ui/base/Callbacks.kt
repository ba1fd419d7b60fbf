package app.ui.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A callback without arguments. */
typealias VoidAction = () -> Unit

/** A callback handed one value; callers read it as the type they expect. */
typealias ValueCallback = (Any?) -> Unit

/** A composable in its lowered form, run with an explicit composer and change flags (restart lambdas). */
typealias ComposableBlock = (Composer, Int) -> Unit

/** The body of a Card: composable content laid out in the card's column (its ColumnScope). */
typealias ColumnComposable = @Composable (ColumnScope) -> Unit
