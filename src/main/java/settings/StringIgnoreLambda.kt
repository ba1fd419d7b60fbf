/*
 * Accepts a String and discards it, and one shared instance serves as a no-op callback.
 */
package settings

class StringIgnoreLambda : (String) -> Unit {
    override fun invoke(it: String) {}

    companion object {
        val instance = StringIgnoreLambda()
    }
}
