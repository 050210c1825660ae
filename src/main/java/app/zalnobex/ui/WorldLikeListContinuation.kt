/*
 * Resumes ZalnoBexViewModel.getWorldLikeList: it keeps the resume result and a label, and on each
 * resumption stores the result, sets the top bit of label, and calls getWorldLikeList again with
 * itself as the continuation.
 */
package app.zalnobex.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import mu.cluster.app.ui.zalnobex.ZalnoBexViewModel

@DebugMetadata(f = "ZalnoBexViewModel.kt", l = [285], m = "getWorldLikeList", c = "mu.cluster.app.ui.zalnobex.ZalnoBexViewModel")
class WorldLikeListContinuation(
    val model: ZalnoBexViewModel,
    completion: Continuation<Any?>?
    ): ContinuationImpl(completion) {

    lateinit var viewModel:ZalnoBexViewModel

    var result: Any? = null
    
    var label :Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or 0x80000000.toInt()
        return model.getWorldLikeList(this)
    }
}
