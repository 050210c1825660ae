/*
 * Hosts the craft list screen: it fits orientation and theme to the window size class, renders
 * Compose content, starts event tracking, and collects the view model's error and navigation
 * events while STARTED. Navigation events open the detail screen, enter a Unity room, or restart
 * or finish. A deletion-success flag in the launch intent is checked in both onCreate and
 * onNewIntent, and onResume refreshes the view model each time the screen returns.
 */
package mu.cluster.app.ui.worldcraftlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.jaltavex.InjectableActivity as BaseActivity
import app.ui.common.ErrorPresenter
import app.ui.common.NoOpCallback
import app.report.AppTheme
import app.analytics2.Destination
import app.analytics2.ScreenViewTracker
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.bridge.UnityActivityNavigator
import mu.cluster.app.ui.worldcraftdetail.DetailTarget
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import ui.jaltavex.JaltaVexDetailNavigator

/**
 * My craft 목록을 표시한다.
 */
@AndroidEntryPoint
class JaltaVexListActivity : BaseActivity() {
    val viewModel: JaltaVexListViewModel by viewModels()

    @Inject
    lateinit var jaltaVexDetailActivityNavigator: JaltaVexDetailNavigator

    @Inject
    lateinit var unityActivityNavigator: UnityActivityNavigator

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    @Inject
    lateinit var errorUtil: ErrorPresenter

    companion object {
        /**
         * IntentBuilder writes these keys and checkDeleteResult reads one of them, so both must
         * use the same constants.
         */
        private const val ARG_SHOULD_CREATE = "arg_should_create"
        private const val ARG_DID_DELETE_CRAFT = "arg_did_delete_craft"
    }

    fun checkDeleteResult(intent: Intent?) {
        // A null intent or a missing extra both resolve to false, so the snackbar appears only
        // when the caller passed true.
        val didDeleteCraft = intent?.getBooleanExtra(ARG_DID_DELETE_CRAFT, false) == true
        if (didDeleteCraft) {
            Snackbar.make(
                window.decorView,
                getString(R.string.success_delete_world),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /** Activity가 생성될 때 호출된다. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The size class is computed once and reused for both orientation and theming.
        val windowSizeClass = getWindowSizeClass()
        setOrientation(windowSizeClass)

        setContent {
            AppTheme.ThemeContent(windowSizeClass = windowSizeClass) {
                JaltaVexListActivityContent(this@JaltaVexListActivity)()
            }
        }

        lifecycleScope.launch {
            EventTrackingCollector(this@JaltaVexListActivity).handleEventTracking()
        }

        // Covers the first launch, while onNewIntent covers an activity that already exists.
        checkDeleteResult(intent = intent)

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns,
            // so error dialogs are not shown while it is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorEvents.collect {
                    errorUtil.showErrorDialog(
                        context = this@JaltaVexListActivity,
                        throwable = it,
                        callback = NoOpCallback
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvents.collect { destination ->
                    when (destination) {
                        JaltaVexListViewModel.Destination.Finish -> restartOrFinish()
                        is JaltaVexListViewModel.Destination.JaltaVexDetail -> jaltaVexDetailActivityNavigator.openJaltaVexDetail(
                            context = this@JaltaVexListActivity,
                            target = DetailTarget.WrsDetail(destination.wrsId, Destination.CraftList)
                        )
                        is JaltaVexListViewModel.Destination.RoomEntry -> unityActivityNavigator.navigate(context = this@JaltaVexListActivity, destination.args)
                    }
                }
            }
        }
    }

    /** 이미 Activity가 생성되어 있을 때 다시 Activity를 열면 호출된다. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reads the newly delivered intent, so a deletion result that arrives while the activity
        // is alive still shows the snackbar.
        checkDeleteResult(intent = intent)
    }

    /**
     * 사용자와 상호작용을 시작할 수 있을 때 호출된다.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the list picks up
        // changes made on screens opened from here.
        viewModel.refresh()
    }

    object IntentBuilder {
        fun createIntent(context: Context, didDeleteCraft: Boolean = false): Intent = Intent(context, JaltaVexListActivity::class.java).apply {
            // This builder always sets shouldCreate to false, and only didDeleteCraft varies, with
            // false as its default.
            putExtra(ARG_SHOULD_CREATE, false)
            putExtra(ARG_DID_DELETE_CRAFT, didDeleteCraft)
        }
    }
}
