package app.ui.common

import s0.g6_2

/**
 * Snackbar specs; Default shows a string resource briefly without a dismiss action.
 */
sealed class SnackbarMessage2 : SnackbarMessageSpec {

    data class Default(
        val resId: Int
    ) : SnackbarMessage2() {

        override val duration: g6_2 = g6_2.Short

        /**
         * Null text means the resource id is used instead.
         */
        override fun messageText(): String? = null

        override fun withDismissAction(): Boolean = false

        override fun messageResId(): Int = resId
    }
}
