package app.ui.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot

/**
 * Wraps a flow of snackbar [Consumable]s. Collecting from a [FilteredSnackbarFlow] filters out
 * values that have already been consumed.
 */
class FilteredSnackbarFlow(
    snackbarMessage: Flow<Consumable<SnackbarMessage2>>
) : Flow<Consumable<SnackbarMessage2>> by snackbarMessage.filterNot({ it.isConsumed() })
