/*
 * Returns whatever pagingAllThreads yields from the view model's thread DAO on each call, typed as
 * Any?, acting as a zero-argument factory.
 */
package app.ui.messagethreadlist

import kotlin.jvm.internal.Lambda
import mu.cluster.app.ui.messagethreadlist.MessageThreadListViewModel

internal class ViewModelPagingProvider(
    private val viewModel: MessageThreadListViewModel,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke() = viewModel.messageRepository.messageThreadDao.pagingAllThreads()
}
