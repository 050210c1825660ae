// Stand-in for com.google.firebase.auth.GoogleAuthProvider and GoogleAuthCredential: the Google
// credential built from a Google Sign-In ID token (app/ui/common/GoogleSignInResultHandler.kt
// builds one from (idToken, accessToken=null)).
package com.google.firebase.auth

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        GoogleAuthCredential(idToken, accessToken)
}

class GoogleAuthCredential(val idToken: String?, val accessToken: String?) : AuthCredential() {
    init {
        require(!idToken.isNullOrEmpty() || !accessToken.isNullOrEmpty()) {
            "Must specify an idToken or an accessToken."
        }
    }

    override val provider: String get() = GoogleAuthProvider.PROVIDER_ID

    // The Google account: the "sub" claim when the ID token is a JWT, else the token itself.
    override val subject: String
        get() = idToken?.let { TokenClaims.read(it, "sub") ?: it } ?: accessToken!!
}
