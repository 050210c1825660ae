package app.ui.main

import common.wrap
import mu.cluster.app.ui.main.MainIntent
import mu.cluster.app.ui.main.MainViewModel

/**
 * Wraps the intent so a new value is stored even when it equals the previous one.
 */
fun MainViewModel.showModalBottomSheet(type: MainIntent) {
  spinnerState.value = type.wrap()
}
