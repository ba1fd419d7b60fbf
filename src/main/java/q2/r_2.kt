package q2

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * A scope coroutine: runs as a child of the job in context, so its parent chain leads back to the
 * coroutine that opened the scope.
 */
@OptIn(InternalCoroutinesApi::class)
open class r_2<T>(context: CoroutineContext) : AbstractCoroutine<T>(context, true, true)
