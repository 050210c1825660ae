// Stand-in for com.google.firebase.auth.GetTokenResult: FirebaseUser.getIdToken's result, whose
// token UnityViewModel and ApiClientWrapper send as a bearer token.
package com.google.firebase.auth

class GetTokenResult internal constructor(val token: String?)
