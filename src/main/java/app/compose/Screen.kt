/*
 * Lets app.compose code name the app.parcel Screen enum directly.
 */
package app.compose

typealias Screen = app.parcel.Screen
