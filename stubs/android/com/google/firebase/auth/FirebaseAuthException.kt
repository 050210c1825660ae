// Stand-in for the Firebase Auth exception family (com.google.firebase.auth.FirebaseAuthException
// and the subclasses that app/ui/common/AuthFailure*.kt, auth/FailureHandler.kt and
// pellelio/HandleFirebaseAuthLinkErrorCoroutine.kt test for, plus the ones the local sign-in of
// FirebaseAuth.kt raises). FirebaseException itself is real (play-services-basement).
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

/** A web sign-in flow failed; "ERROR_WEB_CONTEXT_CANCELED" when the user closed it. */
class FirebaseAuthWebException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

/**
 * The e-mail or credential already belongs to another user. [updatedCredential] is the credential
 * the caller can go on with (sign in to the other user instead), when there is one.
 */
class FirebaseAuthUserCollisionException(
    errorCode: String,
    message: String,
    val updatedCredential: AuthCredential? = null,
) : FirebaseAuthException(errorCode, message)

/** Malformed or wrong credentials, e.g. a wrong password. */
class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)

/** No such user (unknown e-mail address). */
class FirebaseAuthInvalidUserException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)
