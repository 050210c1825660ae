/*
 * Loads the account once at creation and publishes it as screen state: uiState holds the raw
 * state, and uiStateFlow maps it to Init while no profile exists and to ContentReady afterwards.
 * Failures in its launched coroutines go through exceptionHandler onto eventFlow, and navigate
 * pushes events onto navEventFlow. Both are shared flows without replay, so an event emitted while
 * nothing collects is lost.
 */
package mu.cluster.app.ui.profileedit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.AchievementSelection
import app.ui.common.FileNameResolver
import common.ProfileEditUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import cluster.app.data.repository.AccountRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ProfileEditViewModel(
    application: Application,
    val accountRepository: AccountRepository,
    val fileNameResolver: FileNameResolver,
    private val profileEditUseCase: ProfileEditUseCase,
) : AndroidViewModel(application) {

    val uiState = MutableStateFlow(
        ProfileEditViewModelState(isUpdating = false)
    )
    /**
     * Started eagerly so the mapped value follows uiState even before anything collects; the
     * initial value repeats the mapping on the current state, which is Init at construction.
     */
    val uiStateFlow = uiState.map { state ->
        if (state.profileEdit == null) {
            ProfileEditState2.Init
        } else {
            ProfileEditState2.ContentReady(
                profileEdit = state.profileEdit,
                isUpdating = state.isUpdating
            )
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        uiState.value.let { state ->
            if (state.profileEdit == null) {
                ProfileEditState2.Init
            } else {
                ProfileEditState2.ContentReady(
                    profileEdit = state.profileEdit,
                    isUpdating = state.isUpdating
                )
            }
        }
    )

    val eventFlow = MutableSharedFlow<Throwable>()
    val events = eventFlow

    // Forwards uncaught coroutine failures to the error event flow.
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // handleException is not a suspend function, so emitting needs its own coroutine.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch {
                eventFlow.emit(exception)
            }
        }
    }

    private val navEventFlow = MutableSharedFlow<ProfileEditEvent>()
    val navEvents = navEventFlow

    init {
        viewModelScope.launch(exceptionHandler) {
            // If this call throws, the handler reports the failure and uiState keeps a null
            // profile, leaving the screen in Init.
            val accountEntity = accountRepository.getAccount()

            // The photo starts with an empty filename and the stored URL as its URI; a missing
            // achievement title becomes NotSetAchievement.
            uiState.update { state ->
                state.copy(
                    profileEdit = ProfileEdit(
                        displayName = accountEntity.displayName,
                        bio = accountEntity.bio,
                        photo = ProfileEdit.Photo(
                            filename = "",
                            uri = android.net.Uri.parse(accountEntity.photoUrl),
                        ),
                        achievementTitle = accountEntity.achievementTitle
                            ?.let { suffix ->
                                AchievementSelection.SelectedAchievement(
                                    suffix.achievementId,
                                    suffix.name
                                )
                            }
                            ?: AchievementSelection.NotSetAchievement
                    )
                )
            }
        }
    }

    /**
     * Emission may suspend until every current collector has taken the event.
     */
    fun navigate(destination: ProfileEditEvent) {
        viewModelScope.launch(exceptionHandler) {
            navEventFlow.emit(destination)
        }
    }
}
