/*
 * Keeps the resume label, an owner slot and the latest result for
 * PelleLioViewModel.validateAccountAnonymous. On each resume it stores the incoming result and
 * sets the sign bit of label. It then re-enters that function, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package pellelio

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import mu.cluster.app.ui.pellelio.PelleLioViewModel

// Suspension state of PelleLioViewModel.validateAccountAnonymous.
internal class ValidateAccountAnonymousContinuation(val viewModel: PelleLioViewModel, continuation: Continuation<*>) :
    ContinuationImpl(continuation as Continuation<Any?>?) {
    var label = 0
    var owner: PelleLioViewModel? = null
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        this.label = label or Integer.MIN_VALUE
        return PelleLioViewModel.validateAccountAnonymous(this.viewModel, this)
    }
}
