/*
 * Holds an email address, the code entered so far, if any, and whether that code is valid.
 */
package app.verification

data class EmailVerification(val email: String, val inputCode: String?, val isInputCodeValid: Boolean)
