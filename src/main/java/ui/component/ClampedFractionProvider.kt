package ui.component

/**
 * Computes `(numerator / denominator).coerceIn(0f, 1f)` on demand.
 */
class ClampedFractionProvider(
    private val numerator: Float,
    private val denominator: Float
) : () -> Float {
    /**
     * 3/4 gives 0.75 and 5/4 clamps to 1. 0/0 is NaN and passes through unclamped.
     */
    override fun invoke(): Float = (numerator / denominator).coerceIn(0f, 1f)
}
