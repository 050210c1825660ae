/*
 * Tracks eventA through AdjustWrapper, then posts a one-shot Unit event that signals the email
 * login dialog.
 */
package signin

import app.ui.common.ConsumableEvents
import adjust.AdjustWrapper
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel

internal suspend fun SignInSignUpViewModel.showEmailLoginDialog() {
    AdjustWrapper.track(adjustWrapper.eventA)
    events.value = ConsumableEvents.of(Unit)
}
