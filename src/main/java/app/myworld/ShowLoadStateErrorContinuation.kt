/*
 * Passes a paging load error on to the view model's action channel, suspending while it emits.
 */
package app.myworld

import mu.cluster.app.ui.myworld.MyWorldViewModel

internal suspend fun showLoadStateErrorContinuation(myWorldViewModel: MyWorldViewModel, it: Throwable) {
    myWorldViewModel.actionChannel.emit(it)
}
