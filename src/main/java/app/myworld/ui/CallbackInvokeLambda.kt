/*
 * Wraps onClick as a zero-arity Lambda that calls it on each invoke.
 */
package app.myworld.ui

import kotlin.jvm.internal.Lambda

internal class CallbackInvokeLambda( private val onClick: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.onClick()
    }
}
