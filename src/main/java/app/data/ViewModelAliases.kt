/*
 * Short app.data names for the view model and option-select types.
 */
package app.data

typealias AppViewModel = ui.CatViewModel

typealias SelectionState = state.OptionSelectAction
