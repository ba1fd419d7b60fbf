package viewmodel

typealias AppViewModel = ui.CatViewModel

typealias SelectionState = state.OptionSelectAction
