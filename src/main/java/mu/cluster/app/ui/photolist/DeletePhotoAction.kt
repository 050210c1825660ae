package mu.cluster.app.ui.photolist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Represents a delete photo action.
 *
 * Launches [DeletePhotoCoroutine] to handle all delete photos operation.
 *
 * @param viewModel Photo list View Model.
 * @param photo Photo information.
 */
class DeletePhotoAction(

    private val viewModel: PhotoListViewModel,

    private val photo: PhotoListItem.PhotoContent
) : () -> Unit {

    /**
     * Launches [DeletePhotoCoroutine] to handle all delete photos operation.
     */
    override fun invoke() {
        with(viewModel) {

            // Failures inside the delete go to the view model's exception handler instead of
            // cancelling the view model scope.
            viewModelScope.launch(exceptionHandler) {

                DeletePhotoCoroutine(
                    viewModel = viewModel,
                    photo = photo
                )
            }
        }
    }
}
