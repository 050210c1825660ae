package app.ui.common

import androidx.compose.material.ModalBottomSheetValue as e6_2

/**
 * 常に true を返す
 */
internal val ALWAYS_TRUE = { _: e6_2 -> true }
