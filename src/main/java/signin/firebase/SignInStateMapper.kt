package signin.firebase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.signin.firebaseauth.FirebaseAuthSignInViewModel

class SignInStateMapper(
    private val flow: Flow<FirebaseAuthSignInViewModel.ViewModelState>
) : Flow<FirebaseAuthSignInViewModel.UiEvent> {
    /**
     * Cold mapping: each collect subscribes to the source flow anew, turning every state into a
     * UiEvent.
     */
    override suspend fun collect(collector: FlowCollector<FirebaseAuthSignInViewModel.UiEvent>) =
        flow.collect(MappingCollector(collector))
}
