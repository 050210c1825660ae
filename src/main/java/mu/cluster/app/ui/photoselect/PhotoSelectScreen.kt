/*
 * Draws the photo selection screen and routes user actions back to PhotoSelectViewModel. Content
 * collects uiState and turns each callback into a view model call: Finish, PriraTec with the photo
 * id, or showLoadStateError. ScreenContent only wraps PhotoSelectContent in a Scaffold, taking
 * plain state and lambdas.
 */
package mu.cluster.app.ui.photoselect

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import android.annotation.SuppressLint
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.photoselect.Photo
import app.photoselect.PhotosState
import app.photoselect.compose.PhotoSelectContent
import app.report.screenTrackEffect

@Composable
fun Content(
  viewModel: PhotoSelectViewModel,
  screenTracker: ScreenViewTracker,
) {
  val systemUiController = rememberSystemUiController()
  // Recomposes Content each time uiState emits a new PhotosState.
  val uiState by viewModel.uiState.collectAsState()

  // SideEffect runs after every successful recomposition, so the transparent status bar is
  // reapplied each time.
  SideEffect {
    systemUiController.setStatusBarColor(Color.Transparent)
  }

  // Records a view of JOURNAL_PHOTO_SELECTION through the tracker passed in, which
  // PhotoSelectComposable fills from the activity's uiHelper.
  screenTrackEffect(
    screenTracker = screenTracker,
    screen = AnalyticsScreen.JOURNAL_PHOTO_SELECTION
  )

  // The photo's id, not the Photo object, is what travels in the PriraTec destination.
  ScreenContent(
    state = uiState,
    onOpenDestination = {
      viewModel.transitionTo(PhotoSelectViewModel.Destination.Finish)
    },
    onPhotoSelected = { photo ->
      viewModel.transitionTo(
        PhotoSelectViewModel.Destination.PriraTec(photo.photoId)
      )
    }, onError = { throwable ->
      viewModel.showLoadStateError(throwable)
    }
  )
}


@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun ScreenContent(
  state: PhotosState,
  onOpenDestination: () -> Unit,
  onPhotoSelected: (Photo) -> Unit,
  onError: (Throwable) -> Unit
) {
  Scaffold { _ ->
    PhotoSelectContent(
      state = state,
      onOpenDestination = onOpenDestination,
      onPhotoSelected = onPhotoSelected,
      onError = onError
    )
  }
}
