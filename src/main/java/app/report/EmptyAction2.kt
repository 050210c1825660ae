/*
 * A callable that does nothing when invoked, for places that need a no-op action.
 */
package app.report

object EmptyAction2 : () -> Unit {
	override fun invoke() = Unit
}
