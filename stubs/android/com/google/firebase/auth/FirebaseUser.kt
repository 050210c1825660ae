// Stand-in for com.google.firebase.auth.FirebaseUser: a user of the local sign-in service in
// FirebaseAuth.kt. Members as the app calls them: getIdToken(forceRefresh) and
// linkWithCredential(credential), startActivityForLinkWithProvider (OAuthProvider.kt); uid and email.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String) {

    val email: String?
        get() = synchronized(FirebaseAuth.Users) { FirebaseAuth.Users.byUid(uid)?.email }

    /**
     * The ID token: "uid:<uid>", then how the user signs in now, as the real token's firebase
     * claims tell it: ";<provider>:<subject>" for each sign-in method, or ";anonymous" for a guest
     * that has none (a custom-token user has none either). The app's API server stand-in takes
     * "uid:<uid>" as the bearer identity of this user, and the rest as its sign-in methods.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = synchronized(FirebaseAuth.Users) {
        val account = FirebaseAuth.Users.byUid(uid)
        val methods = account?.identities.orEmpty().ifEmpty { if (account?.anonymous == true) setOf("anonymous") else emptySet() }
        Tasks.forResult(GetTokenResult("uid:$uid" + methods.joinToString("") { ";$it" }))
    }

    /**
     * Adds the credential's account as a sign-in method of this user. Fails with
     * FirebaseAuthUserCollisionException, carrying the credential, when another user already
     * signs in with it.
     */
    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> = auth.complete {
        val key = FirebaseAuth.identity(credential.provider, credential.subject)
        val owner = FirebaseAuth.Users.byIdentity(key)
        if (owner != null && owner.uid != uid) {
            throw FirebaseAuthUserCollisionException(
                "ERROR_CREDENTIAL_ALREADY_IN_USE",
                "This credential is already associated with a different user account.",
                updatedCredential = credential,
            )
        }
        val account = FirebaseAuth.Users.byUid(uid)
            ?: throw FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "The user account has been removed.")
        if (owner == null && account.identities.any { it.startsWith(credential.provider + ":") }) {
            throw FirebaseAuthException(
                "ERROR_PROVIDER_ALREADY_LINKED",
                "User has already been linked to the given provider.",
            )
        }
        account.identities += key
        val user = this
        object : AuthResult {
            override val user: FirebaseUser = user
        }
    }

    /** Links a federated provider's account through its web sign-in (see OAuthProvider.kt). */
    fun startActivityForLinkWithProvider(activity: Activity, provider: FederatedAuthProvider): Task<AuthResult> =
        linkWithCredential(provider.credential())

    override fun equals(other: Any?): Boolean = other is FirebaseUser && other.uid == uid

    override fun hashCode(): Int = uid.hashCode()
}
