package mu.cluster.app.ui.main

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.ui.main.handlePhotoSelectAndPriraTecResult
import kotlinx.coroutines.launch
import mu.cluster.app.ui.main.journal.handlePhotoSelectAndPriraTecResult

/**
 * MainActivity's result callback for the photo-select / PriraTec launcher: the same result goes to
 * both the main and journal view models, each in its own scope.
 */
internal class MainActivityResultCallback(
    private val activity: MainActivity
) : ActivityResultCallback<ActivityResult> {
    /**
     * Two independent coroutines in two scopes with their own handlers. A failure in one does not
     * stop the other, and they may finish in either order.
     */
    override fun onActivityResult(result: ActivityResult) {
        val model = activity.mainViewModel
        model.viewModelScope.launch(model.coroutineExceptionHandler) {
            handlePhotoSelectAndPriraTecResult(result, model)
        }
        val journalModel = activity.journalViewModel
        journalModel.viewModelScope.launch(journalModel.exceptionHandler) {
            journalModel.handlePhotoSelectAndPriraTecResult(result)
        }
    }
}
