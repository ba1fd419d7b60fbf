/*
 * Singleton callback that does nothing, for any () -> Unit slot.
 */
package stats

object NoOpLambda : () -> Unit {

	override fun invoke() = Unit
}
