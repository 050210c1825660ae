// Stand-in for com.google.firebase.auth.AuthCredential: what a provider's sign-in produced, handed
// to FirebaseAuth.signInWithCredential and FirebaseUser.linkWithCredential.
package com.google.firebase.auth

abstract class AuthCredential internal constructor() {
    /** The provider id, e.g. "google.com". */
    abstract val provider: String

    /** Which account of the provider this credential proves; users are matched on it. */
    internal abstract val subject: String
}
