/*
 * Makes theme.ButtonColorPalette available under app.ui.parental by the same name.
 */
package app.ui.parental

typealias ButtonColorPalette = theme.ButtonColorPalette
