/*
 * Makes theme.ButtonColorPalette available under app.styles.colors by the same name.
 */
package app.styles.colors

typealias ButtonColorPalette = theme.ButtonColorPalette
