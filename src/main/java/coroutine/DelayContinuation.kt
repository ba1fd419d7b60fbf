/*
 * Holds the saved state of a suspended runWithTimeout call and resumes it by calling
 * runWithTimeout again with itself.
 */
package coroutine

import continuation.Continuation
import runtime.ContinuationImpl
import runtime.CoroutineLauncher
import kotlin.jvm.internal.Ref

// CoroutineLauncher.runWithTimeout 挂起后恢复时使用的 Continuation
class DelayContinuation(completion: Continuation) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var holder: Ref.LongRef? = null
    var block: ((Any?, Any?) -> Any?)? = null

    override fun invokeSuspend(result: Any?): Any? {
        // ORing in Int.MIN_VALUE sets only the sign bit and keeps the low bits of label, so label
        // 1 becomes 0x80000001.
        this.label = this.label or Int.MIN_VALUE
        this.result = result
        return CoroutineLauncher.runWithTimeout(0L, null, this)
    }
}
