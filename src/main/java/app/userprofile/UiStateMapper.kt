package app.userprofile

import android.app.Application
import mu.cluster.app.model.JournalLike
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.userprofile.Placement
import mu.cluster.app.ui.userprofile.UserProfileViewModel

// Turns each emitted list into the profile content state and passes it on.
class UiStateMapper<T>(
    private val collector: FlowCollector<Placement>,
    private val viewModel: UserProfileViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The current profile state is read at each emission, so every list is combined with the
        // latest state.
        val uiState = viewModel.profileState.value
        val application = viewModel.getApplication<Application>()
        // The cast assumes every emitted value is a list of journals; any other type fails here.
        collector.emit(uiState.toUiState(application, value as List<JournalLike>))
    }
}
