/*
 * Short app.viewmodel names for the view model and option-select types.
 */
package app.viewmodel

typealias AppViewModel = ui.CatViewModel

typealias SelectionState = state.OptionSelectAction
