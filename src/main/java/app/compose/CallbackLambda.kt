/*
 * Implements callbacks as small classes that extend Kotlin function types, so each can be passed
 * wherever a lambda is expected. CallbackLambda is a DisposableEffect body that forwards lifecycle
 * events to the view model until the effect leaves composition. The other three forward a chosen
 * skin and hide the picker, remove a pending Handler runnable, or unlock a Mutex, the last two
 * when their cancellation hook is called.
 */
package app.compose

import android.os.Handler
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.data.AppViewModel
import kotlinx.coroutines.sync.Mutex

class CallbackLambda
    constructor(private val lifecycleOwner: LifecycleOwner, private val viewModel: AppViewModel)
    :
    (DisposableEffectScope) -> DisposableEffectResult {
        override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
            val observer = LifecycleEventObserver { _, event -> viewModel.onLifecycleEvent(event) }

            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer on dispose keeps the view model from receiving events after
            // the effect leaves.
            return scope.onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
class SkinSelectedCallback
    constructor(private val onSkinSelected: (String) -> Unit, private val showState: MutableState<Boolean>)
    :
    (String) -> Unit {
        override fun invoke(skinId: String) {
            onSkinSelected(skinId)
            // Hidden only after the selection is forwarded, so onSkinSelected runs while the
            // picker is still showing.
            showState.value = false
        }
    }
class HandlerCancellationCallback
    constructor(private val handler: Handler, private val block: Runnable)
    :
    (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            handler.removeCallbacks(block)
        }
    }
class MutexCancellationCallback
    constructor(private val mutex: Mutex, private val owner: Any?)
    :
    (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            // Mutex.unlock throws IllegalStateException if the mutex is not locked or is held by a
            // different owner.
            mutex.unlock(owner)
        }
    }
