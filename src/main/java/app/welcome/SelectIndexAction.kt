/*
 * Holds a fixed index, so invoking it calls onSelect with that index.
 */
package app.welcome

internal class SelectIndexAction(
    private val onSelect: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onSelect(index)
    }
}
