package mu.cluster.app.ui.worldcraftinvitemember

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Order matters: isInviting shows the overlay before the request and clears after it; if
 * addMembers throws, the view model's exception handler clears the flag and no finish event is sent.
 */
internal suspend fun JaltaVexInviteMemberViewModel.invite() {
    mutableState.update { state ->
        state.copy(
            isInviting = true,
        )
    }

    // Reads state after the flag update so the selection sent is the latest; a null wrsId is sent
    // as empty.
    val currentState = mutableState.value
    craftRepository.addMembers(
        currentState.wrsId.orEmpty(),
        currentState.selectedUserIds,
    )

    mutableState.update { state ->
        state.copy(
            isInviting = false,
        )
    }

    // Finish event is emitted in a separate coroutine, after the flag is cleared.
    viewModelScope.launch(exceptionHandler) {
        transitionTo(JaltaVexInviteMemberViewModel.UiEvent.InviteAndFinishEvent)
    }
}
