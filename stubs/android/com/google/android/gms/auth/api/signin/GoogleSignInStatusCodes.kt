// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes (play-services-auth,
// not served by any registry the build reaches): the status codes of a Google sign-in result,
// beside the real CommonStatusCodes.
package com.google.android.gms.auth.api.signin

object GoogleSignInStatusCodes {
    /** The user left the sign-in without choosing an account. */
    const val SIGN_IN_CANCELLED = 12501
}
