package cluster.app.data.repository

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import app.error.UnauthorizedException
import kotlinx.coroutines.tasks.await

/**
 * Signs the credential in on the given FirebaseAuth (the separate "loginCheck" app) and returns
 * that user's ID token, which the server checks before the credential is linked.
 */
class IdTokenSuspendLambda(
    private val auth: FirebaseAuth,
    private val credential: AuthCredential
) {
    suspend operator fun invoke(): String {
        val user = auth.signInWithCredential(credential).await().user ?: throw UnauthorizedException()
        return user.getIdToken(true).await().token ?: throw UnauthorizedException()
    }
}
