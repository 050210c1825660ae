/*
 * Either an omitted value, printed as "Omitted", or a Long number to display.
 */
package app.ui.common

sealed class DisplayState {
    data object OmittedState : DisplayState() {
        override fun toString(): String {
            return "Omitted"
        }
    }

    data class DisplayNumber(val number: Long) : DisplayState()
}
