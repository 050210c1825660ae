/*
 * Turns each error received from a Throwable flow into feedback on the sign-in activity. Email
 * sign-in failures show a toast, and a ServerException switches to the
 * SignInSignUpWithoutBackStack route and shows an alert. Every other error goes to the shared
 * error dialog. Errors are handled one at a time, in the order the flow delivers them.
 */
package mu.cluster.app.ui.signin

import androidx.appcompat.app.AlertDialog
import app.error.ServerException
import app.ui.common.NoOpCallback
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.R
import mu.cluster.app.ui.signin.SignInViewModel.SignInRoute
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel

class ErrorEmitter(
  private val activity: SignInActivity,
) : FlowCollector<Throwable> {
  override suspend fun emit(value: Throwable) {
    when (value) {
      is SignInSignUpViewModel.EmailSignInException -> {
        activity.errorUtil
          .showErrorToast(
            activity,
            activity.getString(R.string.login_error_invalid_email_and_password),
            value,
          )
      }
      is ServerException -> {
        activity.signInViewModel.updateNavHostRoute(
          SignInRoute.SignInSignUpWithoutBackStack,
        )
        // The button and dismiss listeners are both empty, so closing this alert only dismisses it
        // and nothing else happens.
        AlertDialog.Builder(activity)
          .setMessage(activity.getString(R.string.sign_in_sns_account_not_found))
          .setTitle(activity.getString(R.string.dialog_title_error))
          .setPositiveButton(activity.getString(R.string.ok_button)) { _, _ -> }
          .setOnDismissListener { }
          .show()
      }
      else -> {
        activity.errorUtil.showErrorDialog(activity, value, NoOpCallback)
      }
    }
  }
}
