/*
 * Builds the profile edit UI in Compose. ProfileEditScreen collects the view model's state,
 * prepares two square PNG image croppers and screen-view tracking, and passes callbacks to
 * ProfileEditContent. ProfileEditContent chooses between a loading placeholder and the form inside
 * ProfileEditScaffold. Each user action becomes a coroutine in the view model's scope with its
 * exception handler, so composables never call suspending methods directly. Cropped images return
 * through onResult into setUploadPhoto, and crop failures go to HandleErrorAction.
 */
package mu.cluster.app.ui.profileedit

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import android.graphics.Bitmap
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import com.yalantis.ucrop.UCrop
import app.report.ClusterAppBar as DefaultTopAppBar
import app.report.LoadingIndicator
import app.report.rememberCropFromGallery
import app.report.rememberCropFromPicker
import app.report.screenTrackEffect
import app.profileedit.content.ProfileEditScreen as ProfileEditForm
import app.context.FeatureFlag
import kotlinx.coroutines.launch

/**
 * Scaffold with an untitled top bar whose back action calls [onBack].
 */
@Composable
fun ProfileEditScaffold(
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            DefaultTopAppBar(
                title = "",
                onBack = onBack,
            )
        },
    ) {
        // Forwards the Scaffold's inner padding so callers can keep their content clear of the top
        // bar.
        content(it)
    }
}

/**
 * Shows a placeholder while [state] is [ProfileEditState2.Init], otherwise
 * the edit form with a loading indicator on top while updating.
 */
@Composable
fun ProfileEditContent(
    state: ProfileEditState2,
    onDisplayNameChange: (String) -> Unit,
    onBioChange: (String) -> Unit,
    onPhotoClick: () -> Unit,
    onAchievementClick: () -> Unit,
    onSaveClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    ProfileEditScaffold(
        onBack = onBackClick,
    ) { innerPadding ->
        when (state) {
            is ProfileEditState2.Init ->
                app.report.LoadingContent(
                    Modifier,
                    innerPadding,
                )

            is ProfileEditState2.ContentReady -> {
                // Box stacks its children, so the indicator drawn after the form covers it while
                // an update runs. Both get the same innerPadding so they stay below the top bar.
                Box(modifier = Modifier) {
                    ProfileEditForm(
                        modifier = Modifier.padding(innerPadding),
                        state,
                        onPhotoClick,
                        onSaveClick,
                        onAchievementClick,
                        onDisplayNameChange,
                        onBioChange,
                    )
                    if (state.isUpdating) {
                        LoadingIndicator(
                            modifier = Modifier.padding(innerPadding),
                        )
                    }
                }

            }
        }

    }
}

/**
 * Entry composable of the profile edit screen.
 */
@Composable
fun ProfileEditScreen(
    viewModel: ProfileEditViewModel,
    screenTracker: ScreenViewTracker,
) {
    // collectAsState recomposes this screen on each new state, and its value is read when calling
    // ProfileEditContent below.
    val state = viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    val cropFromGallery = rememberCropFromGallery(
        options = UCrop.Options().apply {
            // Forces a 1:1 crop with PNG output, a circular dimmed overlay and no bottom controls.
            // The picker cropper below uses the same options.
            withAspectRatio(1f, 1f)
            setCompressionFormat(Bitmap.CompressFormat.PNG)
            optionBundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", true)
            setHideBottomControls(true)
        },
        onResult = { croppedFile ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Hands the cropped file to the view model. The launch keeps the suspending call
                // out of the composable and routes uncaught failures to exceptionHandler.
                viewModel.setUploadPhoto(
                    croppedFile,
                )
            }
        },
        onError = { throwable ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Crop failures go to HandleErrorAction with the view model, inside the same scope
                // and handler.
                profileedit.coroutines.HandleErrorAction(viewModel, throwable)()
            }
        }
    )

    // Same crop setup as above, but fed by the system photo picker; which one runs is decided per
    // click in onPhotoClick.
    val cropFromPicker = rememberCropFromPicker(
        options = UCrop.Options().apply {
            withAspectRatio(1f, 1f)
            setCompressionFormat(Bitmap.CompressFormat.PNG)
            optionBundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", true)
            setHideBottomControls(true)
        },
        onResult = { croppedFile ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.setUploadPhoto(
                    croppedFile,
                )
            }
        },
        onError = { throwable ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                profileedit.coroutines.HandleErrorAction(viewModel, throwable)()
            }
        }
    )

    // Reports a PROFILE_EDIT screen view through screenTracker.
    screenTrackEffect(
        screenTracker = screenTracker,
        screen = AnalyticsScreen.PROFILE_EDIT,
    )

    ProfileEditContent(
        state = state.value,
        onDisplayNameChange = { input ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.updateDisplayNameInput(input)
            }
        },
        onBioChange = { input ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.updateBioInput(input)
            }
        },
        onPhotoClick = {
            if (FeatureFlag.USE_PICK_VISUAL_MEDIA.isEnabled(context)) {
                // The flag is read on every click; when it is enabled, the photo picker is asked
                // for images only.
                cropFromPicker.launch(
                    PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        .build()
                )
            } else {
                cropFromGallery.launch("image/*")
            }
        },
        onAchievementClick = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Delegates to the view model; an AchievementSelect event collected by
                // UiEventEmitter launches pickImageLauncher.
                viewModel.transitionToAchievementSelect()
            }

        },
        onSaveClick = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Passes the composition's Context to updateAccount, and saving runs in
                // viewModelScope so it is not tied to recomposition.
                viewModel.updateAccount(context)
            }
        },
        onBackClick = {
            viewModel.navigate(ProfileEditEvent.Finish)
        },
    )
}
