package account

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The account source the app's DI hands out (ApplicationProvider.provideAccountSource): the same
 * value is the dispatcher that repositories, trackers and senders run their work on and, for
 * ApiClientWrapper and the hot repositories, the account state (the wrapper exposes it as its
 * accountState). Work is dispatched on [dispatcher].
 */
abstract class AccountSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CoroutineDispatcher(), AccountState {
    /**
     * Both overrides delegate, so work launched on this source runs exactly where [dispatcher]
     * would put it, which is Dispatchers.IO unless another dispatcher is given.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)
}
