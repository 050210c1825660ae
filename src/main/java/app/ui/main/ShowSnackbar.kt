package app.ui.main

import app.ui.common.SnackbarMessageSpec
import common.wrap
import mu.cluster.app.ui.main.MainViewModel

/**
 * Replaces any pending snackbar; only the latest spec wrapped here is kept.
 */
fun MainViewModel.showSnackbar(snackbar: SnackbarMessageSpec) {
  postponeSnackbarState.value = snackbar.wrap()
}
