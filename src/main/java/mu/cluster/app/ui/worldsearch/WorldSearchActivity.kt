/*
 * Hosts the world search screen. It picks a window size class, sets the orientation from it, then
 * renders SearchScreen inside the app theme, backed by WorldSearchViewModel. A tapped result id
 * opens through the injected launcher as a WrsDetail with isEntry false and WorldSearch as the
 * origin. Errors become a toast with a generic message, and the limit callback hands off to
 * restartOrFinish.
 */
package mu.cluster.app.ui.worldsearch

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.analytics2.Destination
import app.analytics2.ScreenViewTracker
import base.BaseActivity
import app.report.AppTheme
import app.search.ui.SearchScreen
import app.ui.common.ErrorPresenter
import app.window.getWindowSizeClass
import app.window.restartOrFinish
import app.window.setOrientation
import app.lantadex.LantaDexLauncher
import javax.inject.Inject
import mu.cluster.app.R
import mu.cluster.app.ui.lantadex.EntryDetail

class WorldSearchActivity : BaseActivity() {

    /**
     * Obtained lazily through viewModels(), so the same instance survives configuration changes
     * such as rotation.
     */
    private val worldSearchViewModel: WorldSearchViewModel by viewModels()

    /**
     * These lateinit fields are set only by injection, and are read only from callbacks inside
     * setContent.
     */
    @Inject
    lateinit var lantaDexActivityNavigator: LantaDexLauncher

    @Inject
    lateinit var screenTracker: ScreenViewTracker

    @Inject
    lateinit var errorUtil: ErrorPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Computed once, before setContent, so the orientation and the theme see the same size
        // class.
        val windowSizeClass = getWindowSizeClass(this)
        setOrientation(this, windowSizeClass)
        setContent {
            AppTheme.ThemeContent(windowSizeClass = windowSizeClass) {
                // Inside each callback, this is the activity, used as the Context for launching,
                // restarting and toasts; the tracker is passed straight through to the screen.
                SearchScreen(
                    searchViewModel = worldSearchViewModel,
                    click = { wrsId ->
                        lantaDexActivityNavigator.start(
                            context = this,
                            args = EntryDetail.WrsDetail(
                                isEntry = false,
                                roomEntryOriginPoint = Destination.WorldSearch,
                                wrsId = wrsId
                            )
                        )
                    },
                    sorryExceedsLimit = {
                        restartOrFinish(this)
                    },
                    onError = { th ->
                        errorUtil.showErrorToast(
                            context = this,
                            message = getString(R.string.dialog_unknown_error),
                            throwable = th
                        )
                    },
                    screenTracker = screenTracker
                )
            }
        }
    }
}
