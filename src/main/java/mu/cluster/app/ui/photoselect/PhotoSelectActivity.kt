/*
 * Hosts the photo selection screen. It puts the window in fullscreen, sets orientation from the
 * window size class and renders the composable UI. While the activity is started, it collects
 * three view-model flows: one shows error dialogs, one shows error toasts and one drives
 * navigation. A PriraTec destination launches that screen through a registered result launcher. An
 * OK result is passed back and this activity finishes; any other result only sets a canceled
 * result. Each resume starts a photo refresh in the view model's scope.
 */
package mu.cluster.app.ui.photoselect

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import android.app.Activity
import app.ui.common.ErrorPresenter as ErrorUtil
import app.ui.common.NoOpCallback
import app.analytics2.ScreenViewTracker as UiHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.ui.priratec.PriraTecActivityArgs as PriraTecNavArgs
import app.photoselect.RefreshPhotosCoroutine
import app.priratec.PriraTecLauncher
import app.report.AppTheme.ThemeContent
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setFullscreen
import app.window.setOrientation

internal class PhotoSelectActivity : BaseActivity() {
    private val viewModelDelegate = viewModels<PhotoSelectViewModel>()

    internal val viewModel: PhotoSelectViewModel
        get() = viewModelDelegate.value

    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API requires. On a non-OK result the activity stays open with
     * RESULT_CANCELED set, so a later finish reports a cancel.
     */
    val priraTecLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullscreen(this, true)
        // Computed once and shared by both the orientation setting and the theme, so the two
        // always agree.
        val windowSizeClass =
            getWindowSizeClass(this)
        setOrientation(this, windowSizeClass)

        setContent {
            ThemeContent(windowSizeClass) {
                PhotoSelectComposable(this)()
            }
        }

        // repeatOnLifecycle stops collecting when the activity drops below STARTED and restarts
        // collecting when it is started again.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errors.collect {
                    errorUtil.showErrorDialog(this@PhotoSelectActivity, it, NoOpCallback)
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationFlow.collect {
                    // Each emission is shown as a toast with the generic unknown-error text,
                    // passing the emitted value as the extra argument.
                    errorUtil.showErrorToast(this@PhotoSelectActivity, getString(R.string.dialog_unknown_error), it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.destinationFlow.collect {
                    when (it) {
                        is PhotoSelectViewModel.Destination.Finish -> restartOrFinish(this@PhotoSelectActivity)

                        is PhotoSelectViewModel.Destination.PriraTec -> {
                            // The selected photo id is forwarded with PhotoSelect options, and the
                            // result comes back through priraTecLauncher.
                            priraTecActivityNavigator.launch(
                                this@PhotoSelectActivity,
                                priraTecLauncher,
                                PriraTecNavArgs(it.photoId, PriraTecNavArgs.PriraTecOptions.PhotoSelect())
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Launched in the view model's scope rather than the activity's, with failures routed
            // to exceptionHandler. Every resume starts another refresh without cancelling earlier
            // ones.
            viewModelScope.launch(exceptionHandler) {
                RefreshPhotosCoroutine(this@run).run()
            }
        }
    }

    @Inject
    lateinit var errorUtil: ErrorUtil

    @Inject
    lateinit var uiHelper: UiHelper

    @Inject
    lateinit var priraTecActivityNavigator: PriraTecLauncher
}
