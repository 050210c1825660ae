// Stand-in for com.google.firebase.auth.OAuthProvider and FederatedAuthProvider: the web sign-in
// with a federated provider (twitter.com, apple.com) that FirebaseAuth.startActivityForSignInWithProvider
// and FirebaseUser.startActivityForLinkWithProvider run. The stand-in has no provider web page: the
// provider's account is the one the "login_hint" custom parameter names, else the device's own
// account of that provider ("local"); its credential then signs in or links as any other does.
package com.google.firebase.auth

abstract class FederatedAuthProvider internal constructor() {
    abstract val providerId: String

    /** The credential the provider's web sign-in hands back. */
    internal abstract fun credential(): AuthCredential
}

class OAuthProvider private constructor(
    override val providerId: String,
    val customParameters: Map<String, String>,
    val scopes: List<String>,
) : FederatedAuthProvider() {

    override fun credential(): AuthCredential =
        OAuthCredential(providerId, customParameters["login_hint"] ?: "local")

    class Builder internal constructor(private val providerId: String) {
        private val customParameters = LinkedHashMap<String, String>()
        private var scopes: List<String> = emptyList()

        fun addCustomParameter(name: String, value: String): Builder = apply { customParameters[name] = value }

        fun addCustomParameters(parameters: Map<String, String>): Builder = apply { customParameters += parameters }

        fun setScopes(scopes: List<String>): Builder = apply { this.scopes = scopes.toList() }

        fun build(): OAuthProvider = OAuthProvider(providerId, customParameters.toMap(), scopes)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): Builder = Builder(providerId)

        @JvmStatic
        fun newBuilder(providerId: String, auth: FirebaseAuth): Builder = Builder(providerId)
    }
}

/** What a federated provider's web sign-in proves: its account [subject] at [provider]. */
class OAuthCredential internal constructor(
    override val provider: String,
    override val subject: String,
) : AuthCredential()
