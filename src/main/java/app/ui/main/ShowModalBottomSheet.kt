/*
 * Wraps the intent with ConsumableEvents and stores it in spinnerState, replacing any earlier
 * value.
 */
package app.ui.main

import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.main.MainIntent
import mu.cluster.app.ui.main.MainViewModel

fun MainViewModel.showModalBottomSheet(type: MainIntent) {
  spinnerState.value = ConsumableEvents.wrap(type)
}
