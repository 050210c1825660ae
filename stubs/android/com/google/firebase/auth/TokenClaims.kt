// Part of the Firebase Auth stand-in (no vendor counterpart): reads a claim from a JWT's payload
// without checking the signature, for custom tokens and Google ID tokens.
package com.google.firebase.auth

import android.util.Base64
import org.json.JSONObject

internal object TokenClaims {
    fun read(token: String, claim: String): String? {
        val parts = token.split('.')
        if (parts.size != 3) return null
        return try {
            val json = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            JSONObject(json).optString(claim).takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }
}
