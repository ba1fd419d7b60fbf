/*
 * Holds the two shared click callbacks; invoke runs nothing for either.
 */
package home

class NavigationIconLambda(kind: Int) : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val emptyAction = NavigationIconLambda(0)
        val menuAction = NavigationIconLambda(1)
    }
}
