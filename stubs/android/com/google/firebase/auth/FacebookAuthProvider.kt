// Stand-in for com.google.firebase.auth.FacebookAuthProvider and FacebookAuthCredential: the
// Facebook credential built from a Facebook Login access token (app/ui/common/FacebookLoginCallback.kt
// builds one from LoginResult.accessToken.token).
package com.google.firebase.auth

object FacebookAuthProvider {
    const val PROVIDER_ID = "facebook.com"

    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = FacebookAuthCredential(accessToken)
}

class FacebookAuthCredential(val accessToken: String) : AuthCredential() {
    init {
        require(accessToken.isNotEmpty()) { "Must specify an accessToken." }
    }

    override val provider: String get() = FacebookAuthProvider.PROVIDER_ID

    // The Facebook account: the token stands for it (the stand-in has no Graph API to ask).
    override val subject: String get() = accessToken
}
