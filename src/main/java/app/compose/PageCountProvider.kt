/*
 * Supplies a fixed count of three through one shared callable instance.
 */
package app.compose

internal class PageCountProvider() {
    operator fun invoke(): Int = 3

    companion object {
        val instance = PageCountProvider()
    }
}
