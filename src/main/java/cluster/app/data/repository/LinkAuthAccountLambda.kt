/*
 * Checks a Firebase credential against the server and may link it to the current Firebase user. An
 * ID token is derived from the credential on the repository dispatcher and posted for validation.
 * A successful check yields Cancelled without linking. A ServerException triggers linking and
 * yields Success once the link task completes. Any other error is returned wrapped in
 * AuthResult.Error.
 */
package cluster.app.data.repository

import android.app.Activity
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import app.error.ServerException
import app.error.UnauthorizedException
import mu.cluster.app.model.Result
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class LinkAuthAccountLambda(
    private val activity: Activity,
    private val credential: AuthCredential,
    private val repository: AccountRepository
) {
    suspend operator fun invoke(): AccountRepository.AuthResult {
        return when (
            val checkValidResult = repository.apiClientWrapper.postCheckValidAuth(
                withContext(repository.dispatcher) {
                    IdTokenSuspendLambda(repository.auth, credential).invoke()
                }
            )
        ) {
            is Result.Success -> {
                AccountRepository.AuthResult.Cancelled
            }

            is Result.Error -> {
                // Only a ServerException leads to linking; other exceptions are returned rather
                // than thrown.
                when (checkValidResult.exception) {
                    is ServerException -> {
                        // Link the credential to the signed-in user and wait for the task to finish
                        suspendCoroutine<Unit> { continuation ->
                            val firebaseUser = FirebaseAuth.getInstance().currentUser
                                ?: throw UnauthorizedException()
                            // A failed link resumes the coroutine with its exception, so it
                            // propagates out of invoke instead of becoming an AuthResult.Error.
                            firebaseUser.linkWithCredential(credential)
                                .addOnCompleteListener(activity) { task ->
                                    if (task.isSuccessful) {
                                        continuation.resume(Unit)
                                    }
                                }
                                .addOnFailureListener { continuation.resumeWithException(it) }
                        }
                        AccountRepository.AuthResult.Success
                    }

                    else -> {
                        AccountRepository.AuthResult.Error(checkValidResult.exception)
                    }
                }
            }
        }
    }
}
