// Stand-in for com.google.firebase.ktx.Firebase (Firebase core KTX): the receiver object of the
// product extensions such as Firebase.analytics.
package com.google.firebase.ktx

object Firebase
