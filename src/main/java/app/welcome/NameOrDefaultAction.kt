/*
 * Invoking it passes text to onResult, or a fixed default name when text is empty or only
 * whitespace; every mode value ends in the same reportResult call.
 */
package app.welcome

class NameOrDefaultAction : () -> Unit {
    private val text: String
    private val onResult: (String) -> Unit
    private val mode: Int

    constructor(text: String, onResult: (String) -> Unit, mode: Int) {
        this.mode = mode
        this.text = text
        this.onResult = onResult
    }

    override fun invoke() {
        if (mode == 0) {
            reportResult()
            return
        }

        reportResult()
    }

    fun reportResult() {
        onResult(if (text.isBlank()) "小猫咪" else text)
    }
}
