// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is served by no registry the
// build reaches). A local sign-in service instead of Google's: the users live in memory for the
// process (shared by every FirebaseApp, as one project's users are), the signed-in user per
// FirebaseAuth instance. Members as the app calls them: getInstance() / getInstance(app),
// currentUser, signInWithEmailAndPassword, signInWithCredential, signInWithCustomToken,
// signInAnonymously (the guest start), startActivityForSignInWithProvider (OAuthProvider.kt); and
// createUserWithEmailAndPassword and signOut, with which accounts come and go.
// Tasks are the real play-services-tasks ones, already complete when returned.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseAuth private constructor(private val appName: String) {

    @Volatile
    private var signedInUid: String? = null

    /** The signed-in user, or null. */
    val currentUser: FirebaseUser?
        get() = signedInUid?.let { FirebaseUser(this, it) }

    /** Makes an e-mail and password account and signs it in. */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        require(email.isNotEmpty()) { "Given String is empty or null" }
        require(password.isNotEmpty()) { "Given String is empty or null" }
        // Any non-empty password is accepted, while Firebase rejects one under six characters with
        // FirebaseAuthWeakPasswordException.
        return complete {
            // Only a missing '@' counts as badly formatted, and Firebase checks the address more
            // strictly.
            if (!email.contains('@')) {
                throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
            }
            if (Users.byEmail(email) != null) {
                throw FirebaseAuthUserCollisionException(
                    "ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account.",
                )
            }
            val account = Users.create(email = email, password = password)
            account.identities += identity(PASSWORD_PROVIDER, email.lowercase())
            signIn(account.uid)
        }
    }

    /** Fails with FirebaseAuthInvalidCredentialsException for a wrong password. */
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        require(email.isNotEmpty()) { "Given String is empty or null" }
        require(password.isNotEmpty()) { "Given String is empty or null" }
        return complete {
            val account = Users.byEmail(email)
                ?: throw FirebaseAuthInvalidUserException(
                    "ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier.",
                )
            if (account.password != password) {
                throw FirebaseAuthInvalidCredentialsException(
                    "ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password.",
                )
            }
            signIn(account.uid)
        }
    }

    /** Signs in the user who owns the credential's account, making one on first use. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = complete {
        val key = identity(credential.provider, credential.subject)
        val account = Users.byIdentity(key) ?: Users.create().also { it.identities += key }
        signIn(account.uid)
    }

    /**
     * Signs in the user a custom token names: the "uid" claim when the token is a JWT, else the
     * token itself. The user is made on first use.
     */
    fun signInWithCustomToken(token: String): Task<AuthResult> {
        require(token.isNotEmpty()) { "Given String is empty or null" }
        return complete {
            // No signature is checked, and a token that is not a JWT is taken as the uid; Firebase
            // rejects any token it cannot verify.
            val uid = TokenClaims.read(token, "uid") ?: token
            val account = Users.byUid(uid) ?: Users.create(uid = uid)
            signIn(account.uid)
        }
    }

    /** Signs in a new anonymous user: an account with no sign-in method (the guest start). */
    fun signInAnonymously(): Task<AuthResult> = complete {
        // Always makes a new user, unlike Firebase, which returns the signed-in user when that
        // user is already anonymous.
        signIn(Users.create(anonymous = true).uid)
    }

    /** Signs in with a federated provider's web sign-in (see OAuthProvider.kt). */
    fun startActivityForSignInWithProvider(activity: Activity, provider: FederatedAuthProvider): Task<AuthResult> =
        signInWithCredential(provider.credential())

    fun signOut() {
        signedInUid = null
    }

    private fun signIn(uid: String): AuthResult {
        signedInUid = uid
        val user = FirebaseUser(this, uid)
        return object : AuthResult {
            override val user: FirebaseUser = user
        }
    }

    internal fun complete(block: () -> AuthResult): Task<AuthResult> = try {
        Tasks.forResult(synchronized(Users) { block() })
    } catch (e: FirebaseAuthException) {
        Tasks.forException(e)
    }

    override fun toString(): String = "FirebaseAuth($appName)"

    /** The accounts of the stand-in's project, for every FirebaseAuth instance of the process. */
    internal object Users {
        class Account(val uid: String, val email: String?, val password: String?, val anonymous: Boolean = false) {
            /** "provider:subject" of each sign-in method the user has. */
            val identities = mutableSetOf<String>()
        }

        private val accounts = LinkedHashMap<String, Account>()

        fun create(uid: String = newUid(), email: String? = null, password: String? = null, anonymous: Boolean = false): Account =
            Account(uid, email, password, anonymous).also { accounts[uid] = it }

        fun byUid(uid: String): Account? = accounts[uid]

        fun byEmail(email: String): Account? = accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

        fun byIdentity(identity: String): Account? = accounts.values.firstOrNull { identity in it.identities }

        private fun newUid(): String = UUID.randomUUID().toString().replace("-", "").take(28)
    }

    companion object {
        internal const val PASSWORD_PROVIDER = "password"

        private val instances = HashMap<String, FirebaseAuth>()

        internal fun identity(provider: String, subject: String) = "$provider:$subject"

        /** The default app's instance. */
        @JvmStatic
        fun getInstance(): FirebaseAuth = instanceFor(FirebaseApp.DEFAULT_APP_NAME)

        /** A separate instance, with its own signed-in user, for each named app. */
        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = instanceFor(app.name)

        private fun instanceFor(name: String): FirebaseAuth = synchronized(instances) {
            instances.getOrPut(name) { FirebaseAuth(name) }
        }
    }
}
