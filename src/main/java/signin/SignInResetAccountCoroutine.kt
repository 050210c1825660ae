/*
 * Records eventA and then eventB, resets the account through the repository using the given
 * context, and calls onComplete only once resetAccount returns.
 */
package signin

import android.content.Context
import adjust.AdjustWrapper
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel

suspend fun SignInSignUpViewModel.resetAccountWithNavigateFirebaseAuth(context: Context, onComplete: () -> Unit) {
    AdjustWrapper.track(adjustWrapper.eventA)
    AdjustWrapper.track(adjustWrapper.eventB)
    accountRepository.resetAccount(context)
    onComplete()
}
