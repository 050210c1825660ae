/*
 * Immutable pairing of a CheckItem with its checked flag, unchecked by default; only this module
 * can construct it.
 */
package app.accountui

data class CheckItemState internal constructor(
    val item: CheckItem,
    val isChecked: Boolean = false,
)
