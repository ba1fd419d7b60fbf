package continuation

/**
 * Receives the result of a suspended step when it resumes.
 */
interface Continuation {
    fun resumeWith(result: Any?)
}
