package state

import app.model.CareAction

/**
 * Whether a care action's animation is running: SelectionNone, or SelectionActive with the action.
 */
sealed class OptionSelectAction

object SelectionNone : OptionSelectAction()

data class SelectionActive(val activity: CareAction) : OptionSelectAction()
