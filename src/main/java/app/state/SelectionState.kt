/*
 * Lets app.state code refer to state.OptionSelectAction as SelectionState.
 */
package app.state

typealias SelectionState = state.OptionSelectAction
