package runtime

import continuation.Continuation
import coroutine.DelayContinuation
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref

object CoroutineLauncher {

    /** Returned by a step that has suspended and will resume its continuation later. */
    @JvmField
    val SUSPENDED = Any()

    /**
     * Runs block(deadlineHolder, stateContinuation) and returns its result, or SUSPENDED when the
     * block suspended; the block then resumes the state continuation, which re-enters here
     * (label sign bit set) to finish. A result that arrives after timeMillis has passed throws
     * TimeoutException instead; the block itself is not interrupted.
     */
    @JvmStatic
    fun runWithTimeout(timeMillis: Long, block: ((Any?, Any?) -> Any?)?, continuation: Continuation): Any? {
        val state = if (continuation is DelayContinuation && continuation.label < 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            DelayContinuation(continuation)
        }
        val outcome = when (state.label) {
            0 -> {
                val holder = Ref.LongRef()
                holder.element = System.currentTimeMillis() + timeMillis
                state.holder = holder
                state.block = requireNotNull(block) { "block" }
                state.label = 1
                block(holder, state).also { if (it === SUSPENDED) return SUSPENDED }
            }
            1 -> state.result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val deadline = state.holder!!.element
        if (System.currentTimeMillis() > deadline) {
            throw TimeoutException("Timed out: result arrived after the deadline $deadline")
        }
        return outcome
    }
}
