/*
 * Keeps the sign-in/sign-up screen's state and turns work run in viewModelScope into flows the
 * screen collects. mutableState is mapped into uiState, destinations carries navigation requests,
 * and events and errors carry one-shot Consumable values. Coroutines started by transitionTo, the
 * anonymous sign-in handlers and onFlowResumed all share exceptionHandler, so their failures reach
 * errorFlow instead of escaping. The deeplink is read once from saved state when the view model is
 * built.
 */
package mu.cluster.app.ui.signin.signinsignup

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import app.ui.common.Consumable
import app.ui.common.ConsumableEvents
import app.context.ContextHolder
import adjust.AdjustWrapper
import app.data.panama.PanamaTracker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.PictureInPictureStateRepository

class SignInSignUpViewModel constructor(
  internal val application: Application,
  internal val apiClientWrapper: ApiClientWrapper,
  internal val accountRepository: AccountRepository,
  internal val pictureInPictureStateRepository: PictureInPictureStateRepository,
  internal val panamaTracker: PanamaTracker,
  internal val adjustWrapper: AdjustWrapper,
  internal val preferenceManager: ContextHolder,
  savedStateHandle: SavedStateHandle
) :
  ViewModel() {

  data class ViewModelState(val isProcessing: Boolean = false)

  internal val mutableState = MutableStateFlow(ViewModelState())

  /**
   * ContentIsReady is the only subtype, so uiState always holds one, copying isProcessing from
   * mutableState.
   */
  sealed class ContentState {
    data class ContentIsReady(val isProcessing: Boolean) : ContentState()
  }

  /**
   * Started eagerly, so uiState follows mutableState from construction. Its initial value is built
   * from the current mutableState, so a read made before the map first runs still matches.
   */
  val uiState =
      mutableState
          .map { ContentState.ContentIsReady(it.isProcessing) }
          .stateIn(
              scope = viewModelScope,
              started = SharingStarted.Eagerly,
              initialValue = ContentState.ContentIsReady(mutableState.value.isProcessing)
          )

  internal val events: MutableStateFlow<Consumable<Unit>?> = ConsumableEvents.emptyFlow()
  val eventFlow = events

  internal val isLoading = MutableStateFlow(false)
  val isLoadingFlow = isLoading

  internal val errors: MutableStateFlow<Consumable<Throwable>?> = ConsumableEvents.emptyFlow()
  val errorFlow = errors

  /**
   * Read once under the key EXTRA_DATA_DEEPLINK, and null when saved state has no such entry.
   */
  internal val deeplink: Uri? = savedStateHandle["EXTRA_DATA_DEEPLINK"]

  /**
   * Wraps whatever failure signInWithEmailAndPassword catches, keeping it as cause.
   */
  class EmailSignInException(override val cause: Exception?) : Exception()

  /**
   * The handler is not a suspend function and runs after the failing coroutine has ended, so it
   * starts a new coroutine in order to call the suspending emit.
   */
  internal val exceptionHandler = CoroutineExceptionHandler { _, e ->
    viewModelScope.launch {
      errors.emit(ConsumableEvents.ofError(e))
    }
  }

  /* For navigation */
  sealed class Destination {
    data object BrowseTosDestination : Destination()

    data class DeeplinkDestination(val deeplink: Uri? = null) : Destination()
    data class TutorialDestination(val deeplink: Uri? = null) : Destination()
    data class InroomWelcomeDestination(
      val userId: String,
      val customToken: String,
      val shouldClearTask: Boolean,
      val deeplink: Uri?
    ) : Destination()


    data object LicenseDestination : Destination()

    data object MainDestination : Destination()

    data object SignInAnonymouslyDestination : Destination()
  }

  /**
   * With no replay or buffer, emit suspends until current collectors take the value. A destination
   * emitted while nothing collects is dropped.
   */
  internal val destinations = MutableSharedFlow<Destination>()
  val destinationFlow = destinations

  /**
   * await suspends until the Firebase task completes and throws if it failed. Any exception here,
   * including one from getInstance, is rethrown as EmailSignInException.
   */
  internal suspend fun signInWithEmailAndPassword(email: String, password: String) {
    try {
      val auth = FirebaseAuth.getInstance()
      val task = auth.signInWithEmailAndPassword(email, password)
      task.await()
    } catch (e: Exception) {
      throw EmailSignInException(e)
    }
  }

  /**
   * Emitting inside a launched coroutine lets non-suspending callers navigate. An exception during
   * emit goes to exceptionHandler.
   */
  fun transitionTo(destination: Destination) {
    viewModelScope.launch(exceptionHandler) {
      destinations.emit(destination)
    }
  }
  /** Called by the anonymous sign-in success listener: creates the account, then the in-room welcome. */
  fun handleSignInAnonymouslySuccess() {
    viewModelScope.launch(exceptionHandler) { handleSignInAnonymouslySuccessJob(this@SignInSignUpViewModel) }
  }

  /** Called by the anonymous sign-in failure listener with its exception. */
  fun handleSignInAnonymouslyFailure(exception: Exception) {
    // An exception thrown by the failure job itself is turned into an error event by
    // exceptionHandler.
    viewModelScope.launch(exceptionHandler) { handleSignInAnonymouslyFailureJob(this@SignInSignUpViewModel, exception) }
  }

  /** Called on every resume: an account that is already signed in moves on past this screen. */
  fun onFlowResumed() {
    // Each resume launches a new job, and earlier ones are not cancelled, so jobs from quick
    // repeated resumes can overlap.
    viewModelScope.launch(exceptionHandler) { navigateForResumeJob(this@SignInSignUpViewModel) }
  }

  /** Session data dropped by resetAccountWithTransitionSignInAnonymouslyJob before the account reset. */
  internal val sessionStore = session.SessionStore(application)
}
