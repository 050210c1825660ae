/*
 * Holds the resumable state of the view model's craft loading: the last result, a step label, and
 * slots for the view model, craft detail state and response that persist between resumptions. Each
 * resume stores the raw result and re-enters loadCraft with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.jaltavex

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import mu.cluster.api.models.CraftDetailResponse
import mu.cluster.app.ui.worldcraftdetail.HomeCraftState
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailViewModel

@DebugMetadata(
    c = "mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailViewModel",
    f = "JaltaVexDetailViewModel.kt",
    l = [150, 163, 164],
    m = "initializeCraftDetailType",
)
internal class InitializeCraftDetailTypeContinuation(val model: JaltaVexDetailViewModel, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var outerViewModel: JaltaVexDetailViewModel? = null
    @JvmField var craftDetailType: HomeCraftState? = null
    @JvmField var response: CraftDetailResponse? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is internal to the standard library and is reachable through the file-level
        // suppression; a failure is stored in its wrapped form and is not thrown here.
        this.result = result.value
        // The sign bit marks this continuation as being resumed.
        this.label = Int.MIN_VALUE or this.label
        return model.loadCraft(this)
    }
}
