// Stand-in for com.google.firebase.auth.AuthResult: the result of a sign-in or link task.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}
