package p2

import kotlin.coroutines.CoroutineContext

/**
 * A flow collector's view of its own coroutine context; emissions of T are checked against f.
 */
class a0_2<T>(@JvmField val f: CoroutineContext)
