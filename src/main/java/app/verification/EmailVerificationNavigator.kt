package app.verification

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.emailverification.EmailVerificationActivity

/** Opens [EmailVerificationActivity]; it takes no extras. */
object EmailVerificationNavigator {
    fun navigate(context: Context) {
        context.startActivity(Intent(context, EmailVerificationActivity::class.java))
    }
}
