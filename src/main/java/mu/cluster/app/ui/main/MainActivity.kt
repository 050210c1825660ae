/*
 * Hosts the main tabbed screen. It gets seven activity-scoped view models and many Hilt-injected
 * navigators, and exposes them to the collectors that run in lifecycleScope. Those collectors
 * react to view-model flows for errors, the loading overlay, bottom sheets, drawer gestures and
 * per-tab transitions. The starting tab comes from an intent extra, read in onCreate and
 * onNewIntent, and the tab is handed to the main view model. Initialization and the
 * notification-permission check wait for the first resume, so every collector is subscribed before
 * anything is emitted. onResume refreshes the tabs' data each time the activity returns to the
 * foreground.
 */
package mu.cluster.app.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import app.ui.main.FriendTransitionCollector
import app.ui.main.HandleDrawerOpenGestureSuspendLambda
import app.ui.main.HandleExploreTransitionStateSuspendLambda
import app.ui.main.HotTransitionCollector
import app.ui.main.JournalTransitionCollector
import app.ui.main.NotificationInboxTransitionCollector
import app.ui.main.OverlayLoadingCollector
import app.ui.main.PostNotificationPermissionCollector
import app.ui.main.checkPostNotificationPermission
import app.ui.main.PostRegistrationTokenSuspendLambda
import app.ui.main.RefreshMessageThreadBadgeCount
import app.ui.main.RefreshSuspendLambda
import app.ui.main.SystemErrorCollector
import app.ui.main.handleMessageThreadListTransitionFlow
import app.ui.main.handleModalBottomSheetFlow
import androidx.navigation.Navigation
import app.analytics2.ScreenViewTracker
import em.JournalDetailNavigator as BillingManager
import mu.cluster.app.ui.main.MainActivityResultCallback as MainCallback
import app.callbacks2.PermissionCallback
import app.context.FeatureFlag
import crashlytics.ClusterCrashlytics
import app.welsatia.WelsaTiaNavigator
import zalnobex.ZalnoBexLauncher as ReportDialogController
import app.dalnevel.DalneVelNavigator
import app.photolist.AppPreferences
import app.photoselect.ConsentManager
import app.report.AppTheme.ThemeContent
import app.search.SearchIndex
import app.ui.common.ErrorPresenter
import app.ui.journalpreview.JournalMediaPreviewLauncher
import base.BaseActivity
import app.ui.messagethread.MessageThreadNavigator
import app.ui.messagethreadlist.MessageThreadListNavigator
import app.userprofile.UserProfileNavigator
import app.window.getWindowSizeClass
import app.window.setFullscreen
import app.window.setOrientation
import app.lantadex.LantaDexLauncher
import app.myworld.NotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeeplinkHandler
import eventdetail.ui.EventDetailLauncher
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.bridge.UnityActivityNavigator
import mu.cluster.app.ui.main.explore.ExploreViewModel
import mu.cluster.app.ui.main.friend.FriendViewModel
import mu.cluster.app.ui.main.hot.HotViewModel
import mu.cluster.app.ui.main.journal.JournalViewModel
import mu.cluster.app.ui.main.message.MessageThreadListViewModel
import mu.cluster.app.ui.main.notification.NotificationInboxViewModel
import mu.cluster.app.ui.userrelation.UserRelationNavigator
import mu.cluster.app.ui.worldcraftlist.JaltaVexListMarker
import ui.jaltavex.JaltaVexDetailNavigator

@AndroidEntryPoint
class MainActivity : BaseActivity() {

  /**
   * viewModels() creates each view model lazily on first access. Each one is scoped to this
   * activity and survives configuration changes, and the collectors launched in onCreate read the
   * same instances.
   */
  internal val mainViewModel: MainViewModel by viewModels()
  internal val hotViewModel: HotViewModel by viewModels()
  internal val exploreViewModel: ExploreViewModel by viewModels()
  internal val journalViewModel: JournalViewModel by viewModels()
  internal val friendViewModel: FriendViewModel by viewModels()
  internal val notificationInboxViewModel: NotificationInboxViewModel by viewModels()
  internal val messageThreadListViewModel: MessageThreadListViewModel by viewModels()

  /**
   * Registered as a field initializer, so it happens before the activity reaches STARTED, which
   * the result API requires. Results are delivered to MainCallback with this activity.
   */
  private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainCallback(this))

  @Inject
  internal lateinit var appPreferences: AppPreferences

  @Inject
  internal lateinit var jaltaVexListStore: JaltaVexListMarker

  @Inject
  internal lateinit var notificationHelper: NotificationHelper

  @Inject
  internal lateinit var clusterCrashlytics: ClusterCrashlytics

  @Inject
  internal lateinit var analyticsTracker: DeeplinkHandler

  @Inject
  internal lateinit var sessionManager: LantaDexLauncher

  @Inject
  internal lateinit var deepLinkRouter: EventDetailLauncher

  @Inject
  internal lateinit var imageLoader: JaltaVexDetailNavigator

  @Inject
  internal lateinit var locationProvider: MessageThreadNavigator

  @Inject
  internal lateinit var mediaCache: DalneVelNavigator

  @Inject
  internal lateinit var pushRegistrar: MessageThreadListNavigator

  @Inject
  internal lateinit var unityNavigator: UnityActivityNavigator

  @Inject
  internal lateinit var themeController: JournalMediaPreviewLauncher

  @Inject
  internal lateinit var billingClient: BillingManager

  @Inject
  internal lateinit var consentManager: ConsentManager

  @Inject
  internal lateinit var profileRepository: UserProfileNavigator

  @Inject
  internal lateinit var userRelationSheet: UserRelationNavigator

  @Inject
  internal lateinit var reportDialogController: ReportDialogController

  @Inject
  internal lateinit var searchIndex: SearchIndex

  @Inject
  internal lateinit var shareHandler: WelsaTiaNavigator

  @Inject
  internal lateinit var walletStore: ErrorPresenter

  @Inject
  internal lateinit var startupTracker: ScreenViewTracker

  /**
   * Assigned only on Android 13 and later in onCreate, so on older versions
   * postNotificationPermissionLauncher throws UninitializedPropertyAccessException if it is read.
   */
  private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

  // The names the split-out collectors (app.ui.main, MainTransitionFlowCollector) read: each is
  // one of the injected fields above, or a launcher registered here.
  internal val deeplinkHandler get() = analyticsTracker
  internal val lantaDexActivityNavigator get() = sessionManager
  internal val eventDetailActivityNavigator get() = deepLinkRouter
  internal val jaltaVexDetailActivityNavigator get() = imageLoader
  internal val messageThreadActivityNavigator get() = locationProvider
  internal val dalneVelActivityNavigator get() = mediaCache
  internal val messageThreadListActivityNavigator get() = pushRegistrar
  internal val unityActivityNavigator get() = unityNavigator
  internal val journalMediaPreviewActivityNavigator get() = themeController
  internal val journalDetailActivityNavigator get() = billingClient
  internal val userProfileActivityNavigator get() = profileRepository
  internal val userRelationActivityNavigator get() = userRelationSheet
  internal val welsaTiaActivityNavigator get() = shareHandler
  internal val jaltaVexListActivityNavigator get() = jaltaVexListStore
  internal val zalnoBexNavigator get() = reportDialogController
  internal val photoListActivityNavigator get() = appPreferences
  internal val myWorldActivityNavigator get() = notificationHelper
  internal val photoSelectActivityNavigator get() = consentManager
  internal val hotFriendsJoiningInActivityNavigator get() = searchIndex
  internal val errorUtil get() = walletStore
  internal val screenTracker get() = startupTracker
  internal val photoSelectLauncher get() = intentLauncher
  internal val postNotificationPermissionLauncher get() = requestPermissionLauncher

  /**
   * Order matters here: crash reporting is set up first, then every collector is launched, then
   * the content is set and the intent is read. Data loads start last.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    clusterCrashlytics.setup(this)

    // Each of these six flows gets its own coroutine, so a long-running collection of one flow
    // never delays the others.
    for (errorEventsFlow in listOf(
      mainViewModel.eventFlow,
      hotViewModel.entryEvent,
      journalViewModel.errorEvents,
      friendViewModel.errorEvents,
      notificationInboxViewModel.navigationEventsView,
      messageThreadListViewModel.sideEffects
    )) {
      // lifecycleScope cancels these coroutines when the activity is destroyed, so a recreated
      // activity starts a fresh set of collectors.
      lifecycleScope.launch {
        SystemErrorCollector(this@MainActivity, errorEventsFlow).collect()
      }
    }

    lifecycleScope.launch { OverlayLoadingCollector(this@MainActivity).collect() }
    lifecycleScope.launch { handleModalBottomSheetFlow(hotViewModel.entryState) }
    // filterNotNull drops null selections. If selection emits null and then a value, only that
    // value reaches the drawer handler.
    lifecycleScope.launch { HandleDrawerOpenGestureSuspendLambda(exploreViewModel.selection.filterNotNull(), this@MainActivity).run() }
    lifecycleScope.launch { HandleDrawerOpenGestureSuspendLambda(friendViewModel.searchQueriesFlow, this@MainActivity).run() }
    lifecycleScope.launch { HandleDrawerOpenGestureSuspendLambda(journalViewModel.drawerOpenGestureState, this@MainActivity).run() }
    lifecycleScope.launch { handleModalBottomSheetFlow(journalViewModel.reportSheetState) }
    lifecycleScope.launch { HandleDrawerOpenGestureSuspendLambda(messageThreadListViewModel.loadingStates, this@MainActivity).run() }
    lifecycleScope.launch { MainTransitionFlowCollector(this@MainActivity).collect() }
    lifecycleScope.launch { BottomNavReselectedCollector(this@MainActivity).collect() }
    lifecycleScope.launch { HotTransitionCollector(this@MainActivity).run() }
    lifecycleScope.launch { HandleExploreTransitionStateSuspendLambda(this@MainActivity).run() }
    lifecycleScope.launch { JournalTransitionCollector(this@MainActivity).run() }
    lifecycleScope.launch { FriendTransitionCollector(this@MainActivity).run() }
    lifecycleScope.launch { NotificationInboxTransitionCollector(this@MainActivity).collect() }
    lifecycleScope.launch { handleMessageThreadListTransitionFlow() }

    // TIRAMISU is API 33, the first version where POST_NOTIFICATIONS is a runtime permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // Registered in onCreate, which is still before STARTED, as the result API requires. The
      // grant result goes to PermissionCallback.
      requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionCallback(this)
      )
      lifecycleScope.launch {
        PostNotificationPermissionCollector(this@MainActivity).collect()
      }
      // The check emits on a flow without replay, so it waits until the activity is first resumed,
      // when the collector above is already subscribed.
      lifecycleScope.launch {
        withResumed {}
        // Runs in the view model's scope with its exception handler. The check is not cancelled
        // when the activity's coroutine is, and a failure goes to that handler.
        mainViewModel.viewModelScope.launch(mainViewModel.coroutineExceptionHandler) { checkPostNotificationPermission(mainViewModel) }
      }
    }

    // Dispatched after every collector above is launched, so events emitted in response to
    // initialization are collected.
    // navChannel has no replay and its collector runs from STARTED, so the initialization waits for
    // the first resume.
    lifecycleScope.launch {
      withResumed {}
      // onCreate runs again after every recreation, for example a rotation. Initialization is
      // therefore launched again each time, after that instance's first resume.
      mainViewModel.viewModelScope.launch(mainViewModel.coroutineExceptionHandler) { InitializeCoroutine(mainViewModel)() }
    }

    setFullscreen(this, isFullscreen = false)
    // The window size class is computed once, and the same value drives both the orientation and
    // the theme passed to the Compose content.
    val windowSizeClass = getWindowSizeClass(this)
    setOrientation(this, windowSizeClass)
    setContent {
      ThemeContent(windowSizeClass) {
        MainScreenContent(this@MainActivity)
      }
    }

    // Runs on every creation, so a restored activity selects its tab again from the launch intent.
    handleNavRouteIntent(this.intent)

    // These start the first data loads for the journal, the notification inbox and the message
    // thread list. Invalidating the pager makes it reload from its source.
    journalViewModel.viewModelScope.launch(journalViewModel.exceptionHandler) { journalViewModel.pruneOutdated() }
    notificationInboxViewModel.refresh()
    messageThreadListViewModel.pager.invalidate()

    // With the flag enabled, updateSpaceTab runs here and again in the onResume that follows, so
    // on first start it runs twice.
    if (FeatureFlag.EXPLORE_MENU.isEnabled(this)) {
      hotViewModel.updateSpaceTab()
    }
  }

  /**
   * Called when the activity is already running and receives another intent. The tab is reselected
   * from the new intent. this.intent is not replaced, so a later recreation still reads the
   * original extra.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    if (intent != null) {
      handleNavRouteIntent(intent)
    }
  }

  /**
   * Runs on every return to the foreground, so each tab's data and the badge count are refreshed
   * each time.
   */
  override fun onResume() {
    super.onResume()

    mainViewModel.viewModelScope.launch(mainViewModel.coroutineExceptionHandler) { RefreshSuspendLambda(mainViewModel).run() }
    hotViewModel.updateSpaceTab()
    hotViewModel.viewModelScope.launch(hotViewModel.exceptionHandler) { hotViewModel.refresh() }
    friendViewModel.refresh()
    notificationInboxViewModel.refresh()
    // With the explore menu enabled, explore is refreshed and the badge count recomputed. Without
    // it, the message thread list is reloaded by invalidating its pager.
    if (FeatureFlag.EXPLORE_MENU.isEnabled(this)) {
      exploreViewModel.refresh(false)
      mainViewModel.viewModelScope.launch(mainViewModel.coroutineExceptionHandler) { RefreshMessageThreadBadgeCount(mainViewModel).run() }
    } else {
      messageThreadListViewModel.pager.invalidate()
    }
    // The registration token is posted again on every resume.
    mainViewModel.viewModelScope.launch(mainViewModel.coroutineExceptionHandler) { PostRegistrationTokenSuspendLambda(mainViewModel).run() }
  }

  /**
   * Maps the extra back to a tab by comparing it with each tab's name. For example, "JournalTab"
   * selects JournalTab, while a missing extra or an unknown string falls back to HotTab.
   */
  private fun handleNavRouteIntent(intent: Intent) {
    val selectedTab =
      when (intent.getStringExtra(EXTRA_DATA_START_ACTIVE_NAV_ROUTE)) {
        MainDestination2.BottomNavItem.HotTab.name -> MainDestination2.BottomNavItem.HotTab
        MainDestination2.BottomNavItem.JournalTab.name -> MainDestination2.BottomNavItem.JournalTab
        MainDestination2.BottomNavItem.FriendTab.name -> MainDestination2.BottomNavItem.FriendTab
        MainDestination2.BottomNavItem.NotificationTab.name -> MainDestination2.BottomNavItem.NotificationTab
        MainDestination2.BottomNavItem.MessageTab.name -> MainDestination2.BottomNavItem.MessageTab
        else -> MainDestination2.BottomNavItem.HotTab
      }

    mainViewModel.viewModelScope.launch { StartActiveNavRouteCoroutine(mainViewModel, selectedTab)() }
  }

  companion object {
    /**
     * The key that both createIntent and handleNavRouteIntent use, so the two always agree.
     */
    private const val EXTRA_DATA_START_ACTIVE_NAV_ROUTE = "EXTRA_DATA_START_ACTIVE_NAV_ROUTE"

    /**
     * Stores the tab's name as a string, which handleNavRouteIntent turns back into the tab.
     */
    fun createIntent(
      context: Context,
      startActiveNavRoute: MainDestination2.BottomNavItem
    ): Intent {
      return Intent(context, MainActivity::class.java).apply {
        putExtra(EXTRA_DATA_START_ACTIVE_NAV_ROUTE, startActiveNavRoute.name)
      }
    }
  }
}
