/*
 * Pairs a Material modal bottom sheet state with a flag for showing it.
 */
package app.ui.common

import androidx.compose.material.ModalBottomSheetState as d6_2

data class ConsumableModalBottomSheetState(
    val shouldShowModal: Boolean,
    val sheetState: d6_2,
)
