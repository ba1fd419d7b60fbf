package skin

typealias Skin = app.model.CatSkin

/**
 * The cat skins the app ships; each skin's Lottie files lie in assets/<animDir>/.
 */
object SkinCatalog {
    val allSkins: List<Skin> = listOf(
        Skin("orange_cat", "橘色小猫", "orange_cat"),
        Skin("gray_cat", "灰色小猫", "gray_cat"),
    )

    // An unknown id falls back to the first skin, orange_cat.
    fun find(id: String?): Skin = allSkins.firstOrNull { it.id == id } ?: allSkins[0]
}
