/*
 * Lists the display-name check outcomes: valid, or one of three errors, each carrying the string
 * resource id the screen shows for it.
 */
package mu.cluster.app.ui.profileedit

import mu.cluster.app.R

sealed interface DisplayNameValidation {

    sealed class DisplayNameError(
        val messageRes: Int,
    ) : DisplayNameValidation {
        data object InvalidError : DisplayNameError(R.string.using_invalid_word)
        data object RequiredError : DisplayNameError(R.string.input_error_required)
        data object TooLongError : DisplayNameError(R.string.display_name_error_message_too_long)
    }

    data object Valid : DisplayNameValidation
}
