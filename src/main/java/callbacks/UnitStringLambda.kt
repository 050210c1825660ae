/*
 * A singleton (String) -> Unit function that ignores its argument.
 */
package callbacks

object UnitStringLambda : (String) -> Unit {
    override fun invoke(value: String) {
        // no-op
    }
}
