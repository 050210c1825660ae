/*
 * Holds a saved email and its verified flag, plus the email being typed and whether it is valid.
 */
package app.account

data class EmailSetting(
    val email: String,
    val isEmailVerified: Boolean,
    val inputEmail: String,
    val isInputEmailValid: Boolean
)
