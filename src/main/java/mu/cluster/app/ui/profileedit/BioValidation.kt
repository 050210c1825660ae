/*
 * Lists the bio check outcomes: valid, or an error carrying the string resource shown for it.
 */
package mu.cluster.app.ui.profileedit

import mu.cluster.app.R

sealed interface BioValidation {
    sealed class BioError(
        val messageRes: Int,
    ) : BioValidation {
        data object InvalidError : BioError(R.string.using_invalid_word)
        data object TooLongError : BioError(R.string.bio_error_message_too_long)
    }

    data object Valid : BioValidation
}
