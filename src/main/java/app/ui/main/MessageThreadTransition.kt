package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.messages.thread.MessageThreadAction
import mu.cluster.app.ui.main.MainActivity

/**
 * Collects only while STARTED and restarts on each return, so navigation never launches from a
 * stopped activity.
 */
suspend fun MainActivity.handleMessageThreadListTransitionFlow() {
  lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    messageThreadListViewModel.transitionFlow.collect { action ->
      when (action) {
        is MessageThreadAction.OpenThread -> messageThreadActivityNavigator.launch(this@handleMessageThreadListTransitionFlow, action.threadId)
        is MessageThreadAction.SearchThreads -> dalneVelActivityNavigator.openDalneVel(this@handleMessageThreadListTransitionFlow)
      }
    }
  }
}
