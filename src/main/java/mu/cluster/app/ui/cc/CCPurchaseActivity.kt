/*
 * Hosts the coin purchase screen. It fixes the orientation from the window size class and renders
 * the Compose content inside the app theme. It also starts three coroutines tied to the activity
 * lifecycle that run alongside the UI. Each time the activity resumes, a purchase check runs in
 * the view model's scope, so the check outlives the activity and failures reach the view model's
 * exception handler.
 */
package mu.cluster.app.ui.cc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics2.ScreenViewTracker
import app.ui.common.ErrorPresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import cc.purchase.CCPurchaseBaseActivity as PurchaseBaseActivity
import cc.purchase.PurchaseCheckRunner
import cc.purchase.PurchaseErrorHandler
import cc.purchase.SystemErrorHandler
import app.report.AppTheme.ThemeContent
import app.window.getWindowSizeClass
import app.window.setOrientation

class CCPurchaseActivity : PurchaseBaseActivity() {

    @Inject
    lateinit var errorUtil: ErrorPresenter

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    internal val viewModel: CCPurchaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The size class is read once and drives both orientation and theme, so the two follow the
        // same measurement.
        val windowSizeClass = getWindowSizeClass()

        setOrientation(windowSizeClass)

        setContent {
            ThemeContent(windowSizeClass) {
                // The call returns a composable lambda, which the trailing () invokes right away
                // inside the theme.
                CCPurchaseContentLambda(
                    activity = this@CCPurchaseActivity,
                )()
            }
        }

        lifecycleScope.launch { TransitionCollectorJob(this@CCPurchaseActivity).run() }
        lifecycleScope.launch { SystemErrorHandler(this@CCPurchaseActivity).handle() }
        lifecycleScope.launch { PurchaseErrorHandler(this@CCPurchaseActivity).handle() }

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Running in viewModelScope with exceptionHandler turns a failing check into a
                // system error event; the check repeats on every resume, the first one included.
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    PurchaseCheckRunner(viewModel).run()
                }
            }
        })
    }

    companion object {
        /** Intent that opens the coin purchase screen; it takes no extras. */
        fun intent(context: Context): Intent = Intent(context, CCPurchaseActivity::class.java)
    }
}
