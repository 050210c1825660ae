/*
 * A shared no-op callback for slots that need a function doing nothing.
 */
package app.photolist

internal object UnitLambda : () -> Unit {

    override fun invoke() {
    }
}
