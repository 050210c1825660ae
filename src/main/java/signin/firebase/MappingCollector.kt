package signin.firebase

import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.signin.firebaseauth.FirebaseAuthSignInViewModel

class MappingCollector<T>(
    private val collector: FlowCollector<FirebaseAuthSignInViewModel.UiEvent>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: any value that is not a ViewModelState throws ClassCastException here,
        // despite the generic T.
        collector.emit(FirebaseAuthSignInViewModel.UiEvent.ContentIsReady((value as FirebaseAuthSignInViewModel.ViewModelState).isProcessing))
    }
}
