/*
 * Emits the destination on navChannel; the caller suspends for as long as emit does.
 */
package app.ui.main

import mu.cluster.app.ui.main.MainDestination
import mu.cluster.app.ui.main.MainViewModel

suspend fun MainViewModel.transitionTo(state: MainDestination) {
  navChannel.emit(state)
}
