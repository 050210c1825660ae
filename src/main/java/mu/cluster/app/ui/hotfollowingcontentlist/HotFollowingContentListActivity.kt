/*
 * Hosts the hot-following content list screen. onCreate works out the window size, sets
 * orientation, draws the Compose screen with the view model and screen tracker, then collects view
 * model events while started and restarts or finishes on Finish.
 */
package mu.cluster.app.ui.hotfollowingcontentlist

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics2.ScreenViewTracker
import app.report.AppTheme
import app.ui.common.ConsumableEvents
import base.BaseActivity as HotFollowingBaseActivity
import app.ui.hotfollowingcontentlist.HotFollowingDestination as HotFollowingContentListEvent
import app.ui.hotfollowingcontentlist.HotFollowingContentListScreen
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HotFollowingContentListActivity : HotFollowingBaseActivity() {

	/**
	 * Created by the viewModels delegate on first access and kept across configuration changes.
	 */
	val viewModel: HotFollowingContentListViewModel by viewModels()

	@Inject
	lateinit var screenTracker: ScreenViewTracker

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// One size class feeds both orientation and theme, so they agree.
		val windowSize = getWindowSizeClass(this)
		setOrientation(this, windowSize)

		setContent {
			AppTheme(windowSize) {
				HotFollowingContentListScreen(
					viewModel,
					screenTracker
				)
			}
		}

		lifecycleScope.launch {
			// Collection stops when the activity stops and resumes on start, so events are handled
			// only while visible.
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				ConsumableEvents.collect(viewModel.events) {
					when (it) {
						is HotFollowingContentListEvent.Finish -> restartOrFinish(this@HotFollowingContentListActivity)
						else -> {}
					}
				}
			}
		}
	}

}
