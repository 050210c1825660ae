/*
 * Routes each thread-list transition action to the matching activity navigator, opening a single
 * thread by its id or the DalneVel screen.
 */
package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.messages.thread.MessageThreadAction
import mu.cluster.app.ui.main.MainActivity

suspend fun MainActivity.handleMessageThreadListTransitionFlow() {
  lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Collecting only while STARTED keeps navigation from being launched while the activity is
    // stopped.
    messageThreadListViewModel.transitionFlow.collect { action ->
      when (action) {
        is MessageThreadAction.MessageThread -> messageThreadActivityNavigator.launch(this@handleMessageThreadListTransitionFlow, action.threadId)
        is MessageThreadAction.DalneVel -> dalneVelActivityNavigator.openDalneVel(this@handleMessageThreadListTransitionFlow)
      }
    }
  }
}
