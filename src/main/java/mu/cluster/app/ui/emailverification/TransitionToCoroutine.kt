/*
 * Hands the target event to the view model's events flow.
 */
package mu.cluster.app.ui.emailverification

suspend fun EmailVerificationViewModel.transitionToCoroutine(targetState: EmailVerificationViewModel.EmailVerificationEvent) {
    events.emit(targetState)
}
