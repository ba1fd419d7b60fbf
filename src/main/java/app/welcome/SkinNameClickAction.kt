/*
 * Forwards each name to the callback together with the held skin's id.
 */
package app.welcome

class SkinNameClickAction(
    private val onChange: (String, String?) -> Unit,
    private val skin: app.model.CatSkin,
) : (String) -> Unit {
    override fun invoke(name: String) {
        onChange(name, skin.id)
    }
}
