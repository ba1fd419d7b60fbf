package o1

typealias ButtonColorPalette = theme.ButtonColorPalette
