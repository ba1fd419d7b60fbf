package runtime

import continuation.Continuation

/**
 * A resumable state machine step. Resuming runs invokeSuspend and hands a finished result to
 * completion; CoroutineLauncher.SUSPENDED means it will be resumed again later.
 */
abstract class ContinuationImpl(private val completion: Continuation) : Continuation {

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Any?) {
        val outcome = invokeSuspend(result)
        if (outcome !== CoroutineLauncher.SUSPENDED) {
            completion.resumeWith(outcome)
        }
    }
}
