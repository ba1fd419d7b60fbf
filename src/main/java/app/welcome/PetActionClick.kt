/*
 * Turns kind into one onAction call: 0 or 1 sends true, 2 or 6 FEED, 3 or 7 PLAY, 4 or 8 CLEAN,
 * and any other value PET.
 */
package app.welcome

import app.model.CareAction

internal class PetActionClick(
    private val onAction: (Any) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> onAction(true)
            2, 6 -> onAction(CareAction.FEED)
            3, 7 -> onAction(CareAction.PLAY)
            4, 8 -> onAction(CareAction.CLEAN)
            else -> onAction(CareAction.PET)
        }
    }
}
