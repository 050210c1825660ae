/*
 * Wraps the snackbar spec with ConsumableEvents and stores it in snackbarSource, replacing any
 * earlier value.
 */
package app.ui.main

import app.ui.common.SnackbarMessageSpec
import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.main.MainViewModel

fun MainViewModel.showSnackbar(snackbar: SnackbarMessageSpec) {
  snackbarSource.value = ConsumableEvents.wrap(snackbar)
}
