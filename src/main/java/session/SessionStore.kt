package session

import android.content.Context
import android.content.SharedPreferences

/**
 * The locally held session data of the signed-in account, kept in two preference files; both are
 * dropped before an account reset (see resetAccountWithTransitionSignInAnonymouslyJob).
 */
class SessionStore(val primary: SharedPreferences, val secondary: SharedPreferences) {

    /**
     * Both files are MODE_PRIVATE, readable by this app only.
     */
    constructor(context: Context) : this(
        context.getSharedPreferences("session_primary", Context.MODE_PRIVATE),
        context.getSharedPreferences("session_secondary", Context.MODE_PRIVATE),
    )

    companion object {
        /** Removes every entry of one session store; written at once so the reset that follows sees it empty. */
        fun clear(store: SharedPreferences) {
            // commit writes synchronously, unlike apply, so the file is already empty when this
            // returns.
            store.edit().clear().commit()
        }
    }
}
