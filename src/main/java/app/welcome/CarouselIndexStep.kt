package app.welcome

internal class CarouselIndexStep(
    private val index: Int,
    private val direction: Int,
    private val items: List<Any>,
    private val onIndexChange: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Steps one item back or forward, wrapping around at both ends
        when (direction) {
            // Adding size keeps the dividend non-negative. With index 0 of 5, (0 - 1 + 5) % 5 = 4.
            // Empty items throws ArithmeticException.
            0, 2 -> onIndexChange((index - 1 + items.size) % items.size)
            else -> onIndexChange((index + 1) % items.size)
        }
    }
}
