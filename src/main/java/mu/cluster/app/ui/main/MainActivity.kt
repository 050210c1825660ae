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
import androidx.navigation.Navigation
import app.analytics2.ScreenViewTracker
import app.billing.BillingManager
import app.callbacks2.MainCallback
import app.callbacks2.PermissionCallback
import app.context.FeatureFlag
import crashlytics.ClusterCrashlytics
import app.welsatia.WelsaTiaNavigator
import app.zalnobex.ui.ReportDialogController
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

  internal val mainViewModel: MainViewModel by viewModels()
  internal val hotViewModel: HotViewModel by viewModels()
  internal val exploreViewModel: ExploreViewModel by viewModels()
  internal val journalViewModel: JournalViewModel by viewModels()
  internal val friendViewModel: FriendViewModel by viewModels()
  internal val notificationInboxViewModel: NotificationInboxViewModel by viewModels()
  internal val messageThreadListViewModel: MessageThreadListViewModel by viewModels()

  /**
   * Registered as a property initializer so it exists before the activity reaches STARTED.
   * Activity-result launchers registered later throw at registration time.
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
   * Assigned only on API 33 and above, in onCreate. Every read is inside the same version check,
   * so it is never read uninitialized.
   */
  private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    clusterCrashlytics.setup(this)

    // Each flow gets its own coroutine, so a collector that suspends never delays the others.
    // lifecycleScope cancels all of them when the activity is destroyed.
    for (errorEventsFlow in listOf(
      mainViewModel.eventFlow,
      hotViewModel.errorEvents,
      journalViewModel.errorEvents,
      friendViewModel.errorEvents,
      notificationInboxViewModel.navigationEventsShared,
      messageThreadListViewModel.sideEffects
    )) {
      lifecycleScope.launch {
        errorEventsFlow.collect { it.display(this@MainActivity) }
      }
    }

    // These flows can emit null, which is skipped rather than displayed.
    for (nullableErrorEventsFlow in listOf(
      journalViewModel.shareEvents,
      notificationInboxViewModel.snackbarEventsShared,
      messageThreadListViewModel.scrollEvents,
      hotViewModel.loadingStates
    )) {
      lifecycleScope.launch {
        nullableErrorEventsFlow.collect { it?.display(this@MainActivity) }
      }
    }

    // collectLatest cancels a display call that is still running when a newer value arrives, so
    // only the latest value finishes.
    for (nullableEventsFlow in listOf(
      hotViewModel.navigationEvents,
      exploreViewModel.events,
      journalViewModel.friendIds,
      friendViewModel.searchQueriesFlow,
      notificationInboxViewModel.unreadCountShared,
      messageThreadListViewModel.loadingStates
    )) {
      lifecycleScope.launch {
        nullableEventsFlow.collectLatest { it?.display() }
      }
    }

    for (unityMessageFlow in listOf(
      journalViewModel.navigationEvents
    )) {
      lifecycleScope.launch {
        unityMessageFlow.collect { it.handleMessage() }
      }
    }

    // Same null-skipping, latest-wins collection as above, for a second group of flows.
    for (errorEventsFlow in listOf(
      hotViewModel.refreshEvents,
      journalViewModel.invisibleIds
    )) {
      lifecycleScope.launch {
        errorEventsFlow.collectLatest { it?.display() }
      }
    }

    lifecycleScope.launch {
      mainViewModel.overlayLoadingState.collect {
        if (it.showLoading) {
          LoadingDialog(this@MainActivity).show()
        } else {
          LoadingDialog(this@MainActivity).dismiss()
        }
      }
    }

    // previousFontSize lives for the whole collector, so a value computed on a MeTab reselect is
    // reused by later HotTab reselects. It is assigned only in the MeTab branch. Until then HotTab
    // applies -1 as the offset (-1f.toInt() is -1).
    lifecycleScope.launch {
      var previousFontSize = -1f
      mainViewModel.bottomNavReselected.collect { event ->
        val controller = Navigation.findNavController(this@MainActivity, R.id.container_navigation_host)
        // Each branch returns from the current event only when its tab is not the visible
        // destination. Collection carries on with the next event.
        when (event.route) {
          MainDestination2.BottomNavItem.HotTab -> {
            if (controller.currentDestination?.id != R.id.hotTab) {
              return@collect
            }
            // Scrolling and offset adjustment are skipped while the hot list is empty or not yet
            // loaded.
            if (!hotViewModel.getLiveData().value?.jaltaVexItems.isNullOrEmpty()) {
              event.scrollToTop()
              // The threshold is in dp, converted by density. At density 3 it is 6px on a
              // landscape tablet and 0.3px elsewhere.
              val fontSize = when {
                isTablet(this@MainActivity) && isLandscapeWithoutFolded(this@MainActivity) -> 2f
                else -> 0.1f
              }
              // The progress offset is only reset once the refresh layout has scrolled at least
              // the threshold, compared by absolute value.
              if (abs(event.binding.swipeRefreshLayout.targetScrollY) >= abs(fontSize * resources.displayMetrics.density)) {
                event.binding.swipeRefreshLayout.setProgressViewOffset(false, 0, previousFontSize.toInt())
                event.binding.root.requestLayout()
              }
            }
          }
          MainDestination2.BottomNavItem.MeTab -> {
            if (controller.currentDestination?.id != R.id.myWorldTab) {
              return@collect
            }
            event.scrollToTop()
            // Scroll positions under 50px are left alone. Larger ones are reset on a later frame
            // via post, so the reset runs after the scrollToTop just requested.
            if (abs(event.mymenuHorizontalScrollView.scrollY) >= 50) {
              event.mymenuHorizontalScrollView.post {
                event.mymenuHorizontalScrollView.fullScroll(View.FOCUS_UP)
                event.mymenuHorizontalScrollView.explorerScrollView.fullScroll(View.FOCUS_UP)
                event.mymenuScrollView.fullScroll(View.FOCUS_UP)
              }
            }
            // Measured with unspecified constraints so measuredHeight is usable below, even before
            // a layout pass.
            event.binding.swipeRefreshLayout.measure(0, 0)
            var layoutHeight = 0
            // Each optional bar that is visible shrinks the offset: 32dp for the lower one and
            // 40dp for the higher one.
            if (appPreferences.isLowerMsgerHeightVisible) layoutHeight += resources.getDimensionPixelSize(R.dimen.dp_32)
            if (appPreferences.isHigherMsgerHeightVisible) layoutHeight += resources.getDimensionPixelSize(R.dimen.dp_40)
            // The offset is measured height minus 89dp minus the optional bars. For example,
            // 2000px - 267px - 96px - 120px = 1517px at density 3 with both bars shown.
            event.binding.swipeRefreshLayout.setProgressViewOffset(false, 0, event.binding.swipeRefreshLayout.measuredHeight - resources.getDimensionPixelSize(R.dimen.dp_89) - layoutHeight)
            val mWidth = resources.displayMetrics.widthPixels
            val baseSize = resources.getDimensionPixelSize(R.dimen.dp_72)
            // A zero base size gives 0. A screen narrower than 72dp uses the base size itself.
            // Otherwise the value is 3dp on a landscape tablet or 0.1dp elsewhere, times density;
            // at density 3 that is 9px or 0.3px.
            previousFontSize = when {
              baseSize == 0 -> 0f
              mWidth < baseSize -> baseSize.toFloat()
              else -> {
                val fontSize = when {
                  isTablet(this@MainActivity) && isLandscapeWithoutFolded(this@MainActivity) -> 3f
                  else -> 0.1f
                }
                fontSize * resources.displayMetrics.density
              }
            }
            // Same threshold rule as the HotTab branch, using the value just computed.
            if (abs(event.binding.swipeRefreshLayout.targetScrollY) >= abs(previousFontSize)) {
              event.binding.swipeRefreshLayout.setProgressViewOffset(false, 0, previousFontSize.toInt())
              event.binding.root.requestLayout()
            }
          }
          MainDestination2.BottomNavItem.ExploreTab -> {
            // Explore reselection scrolls only for layout type D. For other layouts the event is
            // ignored.
            if (Flavor.flavorAsHome.isLayoutType(AppFlavorType2.D)) {
              if (controller.currentDestination?.id != R.id.exploreTab) {
                return@collect
              }
              event.scrollToTop()
            }
          }
          MainDestination2.BottomNavItem.JournalTab -> {
            if (controller.currentDestination?.id != R.id.journalTab) {
              return@collect
            }
            event.scrollToTop()
          }
          MainDestination2.BottomNavItem.FriendTab -> {
            if (controller.currentDestination?.id != R.id.friendTab) {
              return@collect
            }
            event.scrollToTop()
          }
          MainDestination2.BottomNavItem.NotificationTab -> {
            if (controller.currentDestination?.id != R.id.notificationInboxTab) {
              return@collect
            }
            // An empty inbox has nothing to scroll, so scrollToTop is skipped.
            if (!notificationInboxViewModel.isEmpty()) {
              event.scrollToTop()
            }
          }
          MainDestination2.BottomNavItem.MessageTab -> {
            if (controller.currentDestination?.id != R.id.messageThreadListTab) {
              return@collect
            }
            event.scrollToTop()
          }
        }
      }
    }

    lifecycleScope.launch {
      mainViewModel.exploreTabTransitionState.collect {
        // Only animated transitions swap the map and craft grid items. Non-animated states leave
        // both as they are.
        if (it.isAnimate) {
          val controller = Navigation.findNavController(this@MainActivity, R.id.container_navigation_host)
          when (it.route) {
            MainDestination2.BottomNavItem.ExploreTab -> {
              // The craft item is shown while the explore tab is current, and the map item
              // otherwise.
              if (controller.currentDestination?.id == R.id.exploreTab) {
                it.binding.exploreGridItemMap.transitionVisibility = View.GONE
                it.binding.exploreGridItemCraft.transitionVisibility = View.VISIBLE
              } else {
                it.binding.exploreGridItemMap.transitionVisibility = View.VISIBLE
                it.binding.exploreGridItemCraft.transitionVisibility = View.GONE
              }
            }
            else -> {}
          }
        }
      }
    }

    lifecycleScope.launch {
      // The update indicator and list are shown together while animating. The past-entry button is
      // shown only when not animating.
      journalViewModel.updateTransitionState.collect {
        if (it.isAnimate) {
          it.binding.journalCheckUpdate.root.transitionVisibility = View.VISIBLE
          it.binding.journalRecyclerView.transitionVisibility = View.VISIBLE
          it.binding.journalPastEntryButton.transitionVisibility = View.GONE
        } else {
          it.binding.journalCheckUpdate.root.transitionVisibility = View.GONE
          it.binding.journalRecyclerView.transitionVisibility = View.GONE
          it.binding.journalPastEntryButton.transitionVisibility = View.VISIBLE
        }
      }
    }

    lifecycleScope.launch {
      friendViewModel.clearSearchTransition.collectLatest {
        it?.let {
          it.binding.clearSearchButton.transitionVisibility = View.GONE
        }
      }
    }

    lifecycleScope.launch {
      friendViewModel.searchTransitionState.collect {
        when (it.newStatus) {
          // CLOSED and SEARCHING share one layout. Focus moves from the search field to the clear
          // button so the keyboard target leaves the field.
          NewFriendStatus.CLOSED, NewFriendStatus.SEARCHING -> {
            it.binding.friendCheckUpdate.root.transitionVisibility = View.GONE
            it.binding.clearSearchButton.transitionVisibility = View.GONE
            it.binding.listView.transitionVisibility = View.GONE
            it.binding.recyclerView.transitionVisibility = View.VISIBLE
            it.binding.friendPastEntryButton.transitionVisibility = View.VISIBLE
            it.binding.noGroupText.transitionVisibility = View.VISIBLE
            it.binding.searchView.clearFocus()
            it.binding.clearSearchButton.requestFocus()
          }
          // UPDATING shows only the update indicator and hides the clear button. Other views keep
          // their current visibility.
          NewFriendStatus.UPDATING -> {
            it.binding.friendCheckUpdate.root.transitionVisibility = View.VISIBLE
            it.binding.clearSearchButton.transitionVisibility = View.GONE
          }
        }
      }
    }

    lifecycleScope.launch {
      notificationInboxViewModel.notificationInboxTransitionState.collect {
        if (it.isAnimate) {
          it.binding.notificationInboxRecyclerView.transitionVisibility = View.VISIBLE
          it.binding.notificationInboxRecyclerView.requestLayout()
          it.binding.noDataText.transitionVisibility = View.VISIBLE
        }
      }
    }

    lifecycleScope.launch {
      messageThreadListViewModel.newMessageThreadTransitionState.collect {
        if (it.isAnimate) {
          it.binding.recyclerView.transitionVisibility = View.VISIBLE
          // Layout type B also hides the progress view and re-lays out the refresh layout. Type D
          // additionally reveals the footer list and the support texts.
          if (Flavor.flavorAsHome.isLayoutType(AppFlavorType2.B)) {
            it.binding.dataLoadingProgress.transitionVisibility = View.GONE
            it.binding.swipeRefreshLayout.requestLayout()
          }
          if (Flavor.flavorAsHome.isLayoutType(AppFlavorType2.D)) {
            it.binding.layoutContentFooter.recyclerView.transitionVisibility = View.VISIBLE
            it.binding.userSupportTitle.transitionVisibility = View.VISIBLE
            it.binding.userSupportContent.transitionVisibility = View.VISIBLE
          }
          // The empty-thread text follows notThread on every animated emission.
          it.binding.notMessageText.transitionVisibility =
            if (it.notThread) View.VISIBLE else View.GONE
        }
      }
    }

    // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, no launcher is
    // registered and the permission state is not collected.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionCallback(this)
      )
      lifecycleScope.launch {
        mainViewModel.postNotificationPermissionState.collect {
          // The permission prompt is launched only for true emissions; false is ignored.
          if (it) requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
      }
    }

    lifecycleScope.launch {
      hotViewModel.hotTransitionState.collect {
        if (it.isAnimate) {
          it.binding.swipeRefreshLayout.transitionVisibility = View.VISIBLE
          it.binding.dataLoadingProgress.transitionVisibility = View.GONE
          // The extra layout request applies only to layout type B.
          if (Flavor.flavorAsHome.isLayoutType(AppFlavorType2.B)) {
            it.binding.root.requestLayout()
          }
        }
      }
    }

    // Dispatched after every collector above is launched, so events emitted in response to
    // initialization are collected.
    mainViewModel.dispatch(Action.Initialize)

    setFullscreen(this, isFullScreen = false)
    val windowSizeClass = getWindowSizeClass(this)
    setOrientation(this, windowSizeClass)
    setContent {
      ThemeContent(windowSizeClass) {
        MainScreenContent()
      }
    }

    // Runs after setContent so the requested start tab is applied to a screen that already exists.
    handleNavRouteIntent(this.intent)

    journalViewModel.dispatch(Action.RefreshJournal)
    notificationInboxViewModel.refresh()
    messageThreadListViewModel.dispatch(Action.InitialLoad)

    // The hot feed is initialized at creation only when the explore menu flag is on.
    if (FeatureFlag.EXPLORE_MENU.isEnabled(this)) {
      hotViewModel.dispatch(Action.Initialize)
    }
  }

  /**
   * A new intent delivered to this running instance re-applies its start tab. A null intent is
   * ignored.
   */
  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)

    if (intent != null) {
      handleNavRouteIntent(intent)
    }
  }

  /**
   * Every resume refreshes the shared and per-tab state. The badge count comes from mainViewModel
   * when the explore menu is on, and from the message list otherwise.
   */
  override fun onResume() {
    super.onResume()

    mainViewModel.dispatch(Action.Refresh)
    hotViewModel.refresh()
    friendViewModel.refresh()
    notificationInboxViewModel.reload()
    if (FeatureFlag.EXPLORE_MENU.isEnabled(this)) {
      exploreViewModel.dispatch(Action.Refresh)
      mainViewModel.dispatch(Action.RefreshMessageThreadBadgeCount)
    } else {
      messageThreadListViewModel.dispatch(Action.LoadBadgeCount)
    }
    // The registration token is posted on every resume, not only the first.
    mainViewModel.dispatch(Action.PostRegistrationToken)
  }

  /**
   * A missing or unrecognised extra falls back to HotTab. MeTab and ExploreTab names are not
   * matched here either, so they also open HotTab.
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

    mainViewModel.dispatch(Action.StartActiveNavRoute(selectedTab))
  }

  companion object {
    /**
     * The extra holds an enum name string. createIntent and handleNavRouteIntent must agree on
     * this key.
     */
    private const val EXTRA_DATA_START_ACTIVE_NAV_ROUTE = "EXTRA_DATA_START_ACTIVE_NAV_ROUTE"

    /**
     * Stores the tab by enum name. Only names listed in handleNavRouteIntent select their tab; any
     * other name opens HotTab.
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
