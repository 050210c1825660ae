package app.ui.common

import s0.e6_2

/**
 * 常に true を返す
 */
internal val ALWAYS_TRUE = { _: e6_2 -> true }
