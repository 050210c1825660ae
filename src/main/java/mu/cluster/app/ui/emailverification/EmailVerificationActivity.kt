/*
 * Shows the email verification screen in Compose and connects it to its view model. onCreate sets
 * the orientation from the window size class, then sets the content: a scaffold with a title and
 * back button around a centred column. That column holds the screen and TranslateText. onCreate
 * then starts two lifecycle-bound collectors, which pass errors to ErrorCollector and navigation
 * events to NavigationCollector; both collectors read this activity.
 */
package mu.cluster.app.ui.emailverification

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.ScreenViewTracker
import app.report.AppTheme
import app.ui.common.ErrorPresenter
import base.BaseActivity as VerificationBaseActivity
import app.window.getWindowSizeClass
import app.window.setOrientation
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.R

/**
 * メール認証画面
 */
class EmailVerificationActivity: VerificationBaseActivity() {

    /**
     * Created lazily on first access by the viewModels delegate, then shared by the composed
     * screen and both collectors.
     */
    val viewModel by viewModels<EmailVerificationViewModel>()
    
    /**
     * Internal so that ErrorCollector can call showErrorDialog through the activity. It is
     * lateinit, so it must be injected before any error is collected.
     */
    @Inject internal lateinit var errorUtil: ErrorPresenter

    /**
     * Passed to EmailVerificationScreen. It is lateinit, so it must be injected before the screen
     * first composes.
     */
    @Inject lateinit var screenTracker: ScreenViewTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Computed once here and used for both the orientation and the theme, so both follow the
        // same size class.
        val windowSizeClass = getWindowSizeClass(this)
        setOrientation(this, windowSizeClass)
        setContent {
            AppTheme.ThemeContent(windowSizeClass) {
                val scrollState = rememberScrollState()
                // Padding is applied in order: scaffold insets, then keyboard insets, then
                // the base margins (the screen scrolls in its own list).
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = {
                                Text(
                                    text = stringResource(id = R.string.email_verification_title)
                                )
                            },
                            navigationIcon = {
                                BackButtonIconButton()
                            }
                        )
                    }
                ) { innerPadding ->
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding)
                            .imePadding()
                            .padding(
                                start = PaddingDefaults.basePaddingStart,
                                end = PaddingDefaults.basePaddingEnd,
                                top = PaddingDefaults.basePaddingTop
                            ),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // fillMaxWidth followed by widthIn(max = 600.dp) caps the column at 600dp.
                        // The Row centres it, so on a wide window the spare width is split evenly
                        // on both sides.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .widthIn(max = 600.dp)
                        ) {
                            EmailVerificationScreen(
                                viewModel = viewModel,
                                screenTracker = screenTracker
                            )
                            // Drawn below the verification screen in the same column.
                            TranslateText()
                        }
                    }
                }
            }
        }

        // repeatOnLifecycle starts collecting when the activity reaches STARTED and cancels
        // collection when it stops. As a result, no error dialog is opened while the activity is
        // stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errors.collect(ErrorCollector(this@EmailVerificationActivity))
            }
        }
        // Launched separately because collect suspends while its flow stays active. A second
        // collect in the first block would not start until the first one ended.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect(NavigationCollector(this@EmailVerificationActivity))
            }
        }
    }
}
