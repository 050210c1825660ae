package app.ui.common

/**
 * Either a number to show or an explicit omission.
 */
sealed class DisplayState {
    data object Omitted : DisplayState() {
        override fun toString(): String {
            return "Omitted"
        }
    }

    data class Display(val number: Long) : DisplayState()
}
