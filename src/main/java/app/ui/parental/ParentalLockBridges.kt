package app.ui.parental

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// material3's AlertDialog and Scaffold for ParentalLockScreensKt: Java cannot name their JVM
// methods, so it calls these with the slot objects, which are invoked inside the slot lambdas.

/** The lock dialog: confirm and dismiss buttons, title and the stage's fields. */
@Composable
internal fun ParentalAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: ParentalLockConfirmButton,
    dismissButton: ParentalLockComposable,
    title: ParentalLockTextContent,
    text: ParentalLockDialogContent,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { confirmButton() },
        dismissButton = { dismissButton() },
        title = { title() },
        text = { text() },
    )
}

/** The lock screen's frame: the top bar and the scrolling content. */
@Composable
internal fun ParentalLockScaffold(
    modifier: Modifier,
    topBar: ParentalLockComposable,
    content: ParentalLockScreenContent,
) {
    Scaffold(
        modifier = modifier,
        topBar = { topBar() },
    ) { paddingValues -> content(paddingValues) }
}

/** The time-limit dialog; title and text are ComposableSingletons lambdas. */
@Composable
internal fun TimeLimitAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: ParentalLockComposable,
    title: (Composer, Int) -> Any?,
    text: (Composer, Int) -> Any?,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { confirmButton() },
        title = { title(currentComposer, 0) },
        text = { text(currentComposer, 0) },
    )
}
