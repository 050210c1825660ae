/*
 * Runs a coroutine body that rethrows any failure it is resumed with, then refreshes the detail
 * view model and starts observing its state, in that order. create copies the view model into a
 * fresh instance for each launch, and invoke builds that instance and runs its body at once with a
 * successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.jaltavex

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailViewModel

@DebugMetadata(
    c = "mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailViewModel\$entryFriendHomeCraft\$1",
    f = "JaltaVexDetailViewModel.kt",
    l = [],
    m = "invokeSuspend",
)
internal class EntryFriendHomeCraftSuspend(val viewModel: JaltaVexDetailViewModel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        EntryFriendHomeCraftSuspend(viewModel, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as EntryFriendHomeCraftSuspend).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        viewModel.refresh()
        viewModel.observeState()
        return Unit
    }
}
