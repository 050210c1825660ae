/*
 * Completes a successful anonymous sign-in. It creates the account, posts a sign-up analytics
 * event, optionally marks the follow announcement as confirmed, navigates to the in-room welcome
 * destination, then clears isProcessing. Each step is awaited in order, so the account and entry
 * token are read only after createAccount returns.
 */
package mu.cluster.app.ui.signin.signinsignup

import app.analytics.AnalyticsEvent
import app.analytics.SignUp
import app.context.FeatureFlag
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import mu.cluster.api.models.PostLoginPayload
import mu.cluster.app.data.db.entity.AccountEntity
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel.Destination
import androidx.preference.PreferenceManager as DefaultPreferences

internal suspend fun handleSignInAnonymouslySuccessJob(viewModel: SignInSignUpViewModel) {
    // withContext moves the call onto the repository's dispatcher and suspends until it returns.
    withContext(viewModel.accountRepository.dispatcher) {
        viewModel.accountRepository.createAccount(PostLoginPayload())
    }

    val signUp = SignUp.newBuilder()
    // The app and build versions are set on the event by PanamaTracker.postEvent.
    val event = AnalyticsEvent.newBuilder()
    event.setEventType(AnalyticsEvent.EventType.SIGN_UP)
    event.setSignUp(signUp.build())
    viewModel.panamaTracker.postEvent(event)

    // Only when the FOLLOW_PHASE1 flag is enabled is the announcement stored as confirmed; apply
    // writes the preference asynchronously.
    if (FeatureFlag.FOLLOW_PHASE1.isEnabled(viewModel.application)) {
        val context = viewModel.preferenceManager.context
        val editor = DefaultPreferences.getDefaultSharedPreferences(context).edit()
        editor.putBoolean("ANNOUNCEMENT_USER_FOLLOW_CONFIRMED", true)
        editor.apply()
    }

    val accountEntity: AccountEntity = viewModel.accountRepository.getAccount()
    val userId = accountEntity.userId

    val token = viewModel.accountRepository.getEntryToken()

    // The control bar is hidden while picture-in-picture mode is active.
    val showControlBar = !viewModel.pictureInPictureStateRepository.isPipModeActivated()
    viewModel.transitionTo(Destination.InroomWelcomeDestination(userId, token, showControlBar, viewModel.deeplink))

    viewModel.mutableState.update {
        it.copy(isProcessing = false)
    }
}
