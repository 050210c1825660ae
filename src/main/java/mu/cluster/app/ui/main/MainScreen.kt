/*
 * Composes the main screen around one navigation host. MainScreen collects UI state and consumable
 * events from MainViewModel and runs effects for the start tab, opening and closing the drawer,
 * drawer-close analytics and snackbars. It then passes state and callbacks to MainScreenBody.
 * MainScreenBody shows at most one modal bottom sheet, picked by the current sheet intent, and
 * lays MainScaffold under a loading overlay. MainScaffold works out the top bar icon, badge counts
 * and drawer gestures from ContentReadyState, the current route and the EXPLORE_MENU flag. Each
 * effect checks or consumes its event, so an event already handled does not act again when the
 * effect reruns.
 */
package mu.cluster.app.ui.main

import app.analytics2.AnalyticsEvent
import app.analytics2.Analytics as ScreenTracker
import app.analytics2.ScreenViewTracker
import app.analytics2.Destination
import androidx.activity.compose.BackHandler
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.preference.PreferenceManager
import app.avatar.AvatarEvent as AvatarListState
import app.avatar.EntryDialogContent as AvatarSheetLayout
import app.avatar.EntryDialogScreenTracker as AvatarSheetStyle
import avatar.rememberAvatarPickerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import component.LoadingOverlay
import app.report.reportTypeSelector as ReportTypeSelector
import component.SheetLayout
import app.report.screenTrackEffect as lifecycleAwareScreenView
import app.context.FeatureFlag
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import app.ui.common.AvatarInfo as EntryAvatar
import app.ui.common.Consumable as Event
import app.ui.common.JournalReport
import mu.cluster.app.ui.photolist.Listing as RoomEntryDetail
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.AccountExtraEntity
import mu.cluster.app.ui.main.explore.ExploreViewModel
import mu.cluster.app.ui.main.friend.FriendViewModel
import mu.cluster.app.ui.main.hot.HotViewModel
import mu.cluster.app.ui.main.journal.JournalViewModel
import mu.cluster.app.ui.main.message.MessageThreadListViewModel
import mu.cluster.app.ui.main.notification.NotificationInboxViewModel
import sheet.rememberSheetHolder
import snackbar.toSnackbarContent

/**
 * Stateless except for the sheet holder: every user action goes out through a callback, and a
 * sheet is closed by consuming sheetEvent, which the caller observes as new state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MainScreenBody(
    contentReadyState: ContentReadyState,
    sheetEvent: Event<MainIntent>,
    hostState: SnackbarHostState,
    drawerState: DrawerState,
    currentDestination: NavDestination?,
    screenTracker: ScreenViewTracker,
    onDrawerHeaderClick: () -> Unit,
    onDrawerFooterClick: () -> Unit,
    onBottomNavClick: (MainDestination2.BottomNavItem) -> Unit,
    onDrawerItemClick: (MainDestination2.DrawerItem) -> Unit,
    onSupportClick: () -> Unit,
    onEditProfileClick: () -> Unit,
    onTopBarTitleClick: () -> Unit,
    onTopBarActionClick: () -> Unit,
    onReportJournal: (JournalReport) -> Unit,
    onAvatarSelected: (MainIntent.RoomEntry, EntryAvatar) -> Unit,
    onOpenWrs: (String) -> Unit,
    onShareWrs: (String) -> Unit,
    onSheetAction: (MainIntent.RoomEntry) -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    val sheetHolder = rememberSheetHolder(sheetEvent)
    // Sheet content is composed only while the holder reports it visible, so sheetEvent.value is
    // read only in that case.
    if (sheetHolder.isVisible) {
        val sheet = sheetEvent.value
        // Back closes the sheet by consuming the event, the same path as the sheet's own dismiss.
        // It is disabled when the intent is None, so back then reaches other handlers.
        BackHandler(enabled = sheet != MainIntent.None) { sheetEvent.consume() }
        when (sheet) {
            is MainIntent.RoomEntry.Event -> {
                // Precondition: the listing must contain an avatar with isCurrentAvatar set.
                // Otherwise first throws NoSuchElementException during composition.
                val primary = sheet.entryDialogParam.avatars.first { it.isCurrentAvatar }
                // The picker starts on the current avatar. Header and body share this one state,
                // so a pick in one is seen by the other.
                val avatarPickerState = rememberAvatarPickerState(primary)
                // Square corners, no tonal elevation, no drag handle and zero window insets. The
                // content manages its own padding. Any dismiss gesture consumes the event.
                ModalBottomSheet(
                    onDismissRequest = { sheetEvent.consume() },
                    sheetState = sheetHolder.sheetState,
                    shape = RoundedCornerShape(0.dp),
                    tonalElevation = 0.dp,
                    dragHandle = {},
                    contentWindowInsets = { WindowInsets(0.dp) },
                ) {
                    // The Event and Space branches differ only in the body callback. Event passes
                    // onOpenWrs and Space passes onShareWrs, which MainScreen routes to
                    // MainDestination.Event and MainDestination.World.
                    SheetLayout(
                        header = { RoomSheetHeader(avatarPickerState, sheet, onAvatarSelected, sheetEvent, onSheetAction) },
                        body = { RoomSheetBody(avatarPickerState, sheet, screenTracker, onOpenWrs, sheetEvent) },
                    )
                }
            }
            is MainIntent.RoomEntry.Space -> {
                // The same precondition as the Event branch: exactly which avatar is current must
                // be findable, or first throws.
                val primary = sheet.entryDialogParam.avatars.first { it.isCurrentAvatar }
                val avatarPickerState = rememberAvatarPickerState(primary)
                ModalBottomSheet(
                    onDismissRequest = { sheetEvent.consume() },
                    sheetState = sheetHolder.sheetState,
                    shape = RoundedCornerShape(0.dp),
                    tonalElevation = 0.dp,
                    dragHandle = {},
                    contentWindowInsets = { WindowInsets(0.dp) },
                ) {
                    SheetLayout(
                        header = { RoomSheetHeader(avatarPickerState, sheet, onAvatarSelected, sheetEvent, onSheetAction) },
                        body = { RoomSheetBody(avatarPickerState, sheet, screenTracker, onShareWrs, sheetEvent) },
                    )
                }
            }
            is MainIntent.ReportJournal -> {
                // Shares the same sheet styling as the room sheets, but without avatar state.
                ModalBottomSheet(
                    onDismissRequest = { sheetEvent.consume() },
                    sheetState = sheetHolder.sheetState,
                    shape = RoundedCornerShape(0.dp),
                    tonalElevation = 0.dp,
                    dragHandle = {},
                    contentWindowInsets = { WindowInsets(0.dp) },
                ) {
                    // The selector yields a label and a comment. These are paired with the journal
                    // carried by the intent, so the report always targets the journal that opened
                    // the sheet.
                    ReportTypeSelector(Modifier.navigationBarsPadding()) { reportLabel, comment ->
                        onReportJournal(JournalReport(sheet.journal, reportLabel, comment))
                    }
                }
            }
            is MainIntent.None -> Unit
            else -> Unit
        }
    }
    // The Box lets LoadingOverlay draw on top of the whole scaffold, bars included, when it is
    // composed after it.
    Box(Modifier.fillMaxSize()) {
        MainScaffold(
            modifier = Modifier.navigationBarsPadding().statusBarsPadding(),
            contentState = contentReadyState,
            hostState = hostState,
            drawerState = drawerState,
            currentDestination = currentDestination,
            onDrawerHeaderClick = onDrawerHeaderClick,
            onDrawerFooterClick = onDrawerFooterClick,
            onBottomNavClick = onBottomNavClick,
            onDrawerItemClick = onDrawerItemClick,
            onSupportClick = onSupportClick,
            onEditProfileClick = onEditProfileClick,
            onTopBarTitleClick = onTopBarTitleClick,
            onTopBarActionClick = onTopBarActionClick,
            content = content,
        )
        // The overlay depends only on the state flag. It is not tied to any sheet.
        if (contentReadyState.isOverlayLoading) {
            LoadingOverlay()
        }
    }
}

/**
 * Owns navigation, drawer and snackbar state and turns view model events into UI actions.
 * Composable child screens get their view models through MainNavHostBuilder.
 */
@Composable
internal fun MainScreen(
    mainViewModel: MainViewModel,
    hotViewModel: HotViewModel,
    exploreViewModel: ExploreViewModel,
    journalViewModel: JournalViewModel,
    friendViewModel: FriendViewModel,
    notificationInboxViewModel: NotificationInboxViewModel,
    messageThreadListViewModel: MessageThreadListViewModel,
    screenTracker: ScreenViewTracker
) {
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    val snackbarHost = remember { SnackbarHostState() }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val isDrawerOpen = drawerState.isOpen
    // The sheet and drawer events are collected with collectAsState, but the snackbar is collected
    // with collectAsStateWithLifecycle. Collection of the snackbar stops while the lifecycle is
    // below its active state.
    val contentReadyState by mainViewModel.uiState.collectAsState()
    val sheetEvent by mainViewModel.spinnerStateFlow.collectAsState()
    val navController = rememberNavController()
    val currentBackStack by navController.currentBackStackEntryAsState()
    val currentDestination = currentBackStack?.destination
    val drawerEvent by mainViewModel.dialogStateFlow.collectAsState()
    // The remember is keyed on the event object, so each new drawer event gets a fresh derived
    // flag.
    val isDrawerEventHandled by remember(drawerEvent) { derivedStateOf { drawerEvent.isConsumed() } }
    val snackbarEvent by mainViewModel.snackbarState.collectAsStateWithLifecycle()
    val isSnackbarEventHandled by remember(snackbarEvent) { derivedStateOf { snackbarEvent.isConsumed() } }
    // Maps the current route to the analytics destination of the matching tab. Any route that is
    // not one of the six bottom tabs, or no destination yet, gives null.
    val currentScreen by remember(currentDestination) {
        derivedStateOf {
            when (currentDestination?.route) {
                MainDestination2.BottomNavItem.HotTab.name -> MainDestination2.BottomNavItem.HotTab.destination
                MainDestination2.BottomNavItem.ExploreTab.name -> MainDestination2.BottomNavItem.ExploreTab.destination
                MainDestination2.BottomNavItem.JournalTab.name -> MainDestination2.BottomNavItem.JournalTab.destination
                MainDestination2.BottomNavItem.FriendTab.name -> MainDestination2.BottomNavItem.FriendTab.destination
                MainDestination2.BottomNavItem.NotificationTab.name -> MainDestination2.BottomNavItem.NotificationTab.destination
                MainDestination2.BottomNavItem.MessageTab.name -> MainDestination2.BottomNavItem.MessageTab.destination
                else -> null
            }
        }
    }

    // Runs after every successful recomposition. It keeps the system bars transparent with dark
    // icons.
    SideEffect {
        systemUiController.setSystemBarsColor(Color.Transparent, darkIcons = true)
    }

    // The effect is keyed on the start-route event. It returns early if the event is already
    // consumed and consumes it before navigating, so a rerun with the same event does not navigate
    // twice. HotTab is the NavHost start destination, so it needs no navigation. FriendTab also
    // forces a reload of friend data.
    LaunchedEffect(contentReadyState.startActiveNavRoute) {
        if (contentReadyState.startActiveNavRoute.isConsumed()) return@LaunchedEffect
        contentReadyState.startActiveNavRoute.consume()
        val destination = contentReadyState.startActiveNavRoute.value
        if (destination !is MainDestination2.BottomNavItem.HotTab) {
            navController.navigateToTab(destination.name)
            if (destination is MainDestination2.BottomNavItem.FriendTab) {
                friendViewModel.refresh(forceReload = true)
            }
        }
    }

    // A new unconsumed event is consumed first, then the view model is told, then the drawer
    // opens. An event that is already consumed closes the drawer instead. The flag is read when
    // the effect launches.
    LaunchedEffect(drawerEvent) {
        if (isDrawerEventHandled) {
            drawerState.close()
        } else {
            drawerEvent.consume()
            mainViewModel.onDrawerOpened()
            drawerState.open()
        }
    }

    // snapshotFlow emits each time isOpen changes, and only closed values pass the filter. After
    // the initial value is dropped, each close of the drawer is tracked once.
    LaunchedEffect(drawerState) {
        snapshotFlow { drawerState.isOpen }
            .filter { !it }
            // The first closed value is the initial state, not a user action.
            .drop(1)
            .collect { ScreenTracker.track(AnalyticsEvent.CLOSE_DRAWER_MENU) }
    }

    // showSnackbar suspends until the snackbar is dismissed or its action is taken. The event is
    // consumed only after that, so it stays unconsumed while it is on screen.
    LaunchedEffect(snackbarEvent) {
        if (!isSnackbarEventHandled) {
            val snackbarContent = snackbarEvent.value.toSnackbarContent(context)
            snackbarHost.showSnackbar(
                message = snackbarContent.message,
                actionLabel = snackbarContent.actionLabel,
                duration = snackbarContent.duration,
            )
            snackbarEvent.consume()
        }
    }

    // Screen views are reported for currentScreen, which is null on routes that are not tabs.
    lifecycleAwareScreenView(
        screenTracker = screenTracker,
        screen = currentScreen,
    )

    MainScreenBody(
        contentReadyState = contentReadyState,
        sheetEvent = sheetEvent,
        hostState = snackbarHost,
        drawerState = drawerState,
        currentDestination = currentDestination,
        screenTracker = screenTracker,
        onDrawerHeaderClick = { mainViewModel.onDrawerHeaderClick() },
        onDrawerFooterClick = { mainViewModel.onDrawerFooterClick() },
        onBottomNavClick = { screen ->
            navController.navigateToTab(screen.name)
            if (screen.name == currentDestination?.route) {
                // currentDestination was captured in this composition, so it still holds the route
                // from before navigateToTab. Tapping the tab already shown therefore counts as a
                // reselect.
                mainViewModel.onBottomNavReselected(screen)
            }
        },
        onDrawerItemClick = { screen ->
            val action = screen.route
            if (action is MainDestination2.DrawerItem.DrawerRoute.NavRoute) {
                // NavRoute switches tabs inside the host, ActivityRoute goes through the view
                // model's navigate, HomeRoute calls enterHome, and ProfileRoute reuses the drawer
                // header handler. Any other route type does nothing.
                navController.navigateToTab(action.bottomNav.name)
            } else if (action is MainDestination2.DrawerItem.DrawerRoute.ActivityRoute) {
                mainViewModel.navigate(action.destination)
            } else if (action is MainDestination2.DrawerItem.DrawerRoute.HomeRoute) {
                mainViewModel.enterHome()
            } else if (action is MainDestination2.DrawerItem.DrawerRoute.ProfileRoute) {
                mainViewModel.onDrawerHeaderClick()
            }
        },
        onSupportClick = { mainViewModel.navigate(MainDestination.CCPurchase) },
        onEditProfileClick = { mainViewModel.onFollowingClick() },
        onTopBarTitleClick = { mainViewModel.onTopBarTitleClick() },
        onTopBarActionClick = {
            if (FeatureFlag.EXPLORE_MENU.isEnabled(context)) {
                // With the flag on, the Friend tab opens friend search and every other route opens
                // the message thread list. This matches the icon choice in MainScaffold.
                if (currentDestination?.route == MainDestination2.BottomNavItem.FriendTab.name) {
                    mainViewModel.navigate(MainDestination.FriendSearch)
                } else {
                    mainViewModel.navigate(MainDestination.MessageThreadList)
                }
            } else {
                // With the flag off, only the Friend and Message tabs react. MainScaffold shows no
                // action icon on the other routes.
                val route = currentDestination?.route
                if (route == MainDestination2.BottomNavItem.FriendTab.name) {
                    mainViewModel.navigate(MainDestination.FriendSearch)
                } else if (route == MainDestination2.BottomNavItem.MessageTab.name) {
                    mainViewModel.navigate(MainDestination.MessageSearch)
                }
            }
        },
        onReportJournal = { journalReport -> mainViewModel.reportJournal(journalReport) },
        onAvatarSelected = { modalBottomSheetType, entryAvatar ->
            mainViewModel.selectAvatar(modalBottomSheetType, entryAvatar)
        },
        onOpenWrs = { wrsId -> mainViewModel.navigate(MainDestination.Event(wrsId, Destination.EntryModal)) },
        onShareWrs = { wrsId -> mainViewModel.navigate(MainDestination.World(wrsId, Destination.EntryModal)) },
        onSheetAction = { modalBottomSheetType -> mainViewModel.onSheetAction(modalBottomSheetType) },
        content = { innerPadding ->
            NavHost(
                navController = navController,
                startDestination = MainDestination2.BottomNavItem.HotTab.name,
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None },
            ) {
                // The builder returns a function applied to this NavGraphBuilder. isDrawerOpen is
                // the value read in this composition and is passed down as a plain Boolean.
                MainNavHostBuilder(
                    hotViewModel,
                    isDrawerOpen,
                    innerPadding,
                    screenTracker,
                    context,
                    exploreViewModel,
                    journalViewModel,
                    friendViewModel,
                    notificationInboxViewModel,
                    messageThreadListViewModel,
                ).invoke(this)
            }
        },
    )
}

/**
 * Turns ContentReadyState and the current route into the values the drawer, top bar and bottom bar
 * show, then lays them out. Navigation itself is left to the callbacks.
 */
@Composable
internal fun MainScaffold(
    modifier: Modifier = Modifier,
    contentState: ContentReadyState,
    hostState: SnackbarHostState,
    drawerState: DrawerState,
    currentDestination: NavDestination?,
    onDrawerHeaderClick: () -> Unit,
    onDrawerFooterClick: () -> Unit,
    onBottomNavClick: (MainDestination2.BottomNavItem) -> Unit,
    onDrawerItemClick: (MainDestination2.DrawerItem) -> Unit,
    onSupportClick: () -> Unit,
    onEditProfileClick: () -> Unit,
    onTopBarTitleClick: () -> Unit,
    onTopBarActionClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val exploreEnabled = FeatureFlag.EXPLORE_MENU.isEnabled(context)
    // Example: with the flag on and the Message tab shown, the icon is ic_message_outlined. With
    // the flag off and the Hot tab shown, the icon is null, so no action icon is passed.
    val topBarActionIcon: Int? = if (exploreEnabled) {
        if (currentDestination?.route != MainDestination2.BottomNavItem.FriendTab.name) {
            R.drawable.ic_message_outlined
        } else {
            R.drawable.ic_person_add_outlined
        }
    } else {
        when (currentDestination?.route) {
            MainDestination2.BottomNavItem.FriendTab.name -> R.drawable.ic_person_add_outlined
            MainDestination2.BottomNavItem.MessageTab.name -> R.drawable.ic_add_message_outlined
            else -> null
        }
    }
    // The coin balance is passed only when isBanned is exactly false. Any other value hides it by
    // passing null.
    val coinBalance = if (contentState.isBanned == false) contentState.coinBalance else null
    // Developer setting that forces every badge to show 100.
    val badgeTestEnabled = PreferenceManager.getDefaultSharedPreferences(LocalContext.current)
        .getBoolean("DEV_TOOL_BADGE_TEST", false)
    val accountExtra: AccountExtraEntity? = contentState.accountExtra
    // The elvis operator applies only in the else branch. With the test setting off and no
    // accountExtra, the count is 0, while the test setting always gives 100.
    val friendBadgeCount = if (badgeTestEnabled) 100 else accountExtra?.friendBadgeCount ?: 0
    val notificationBadgeCount = if (badgeTestEnabled) 100 else contentState.inboxUnreadCount
    val messageBadgeCount = if (badgeTestEnabled) 100 else accountExtra?.messageBadgeCount ?: 0
    // This matches the icon choice above. The message badge shows on the top bar only when the
    // flag is on and the top bar icon is the message icon, which is not on the Friend tab.
    // Otherwise it is 0.
    val topBarMessageBadgeCount =
        if (FeatureFlag.EXPLORE_MENU.isEnabled(context) &&
            currentDestination?.route != MainDestination2.BottomNavItem.FriendTab.name
        ) messageBadgeCount else 0
    // Signed-in means an account is present. The top bar and bottom bar also receive this value.
    val isSignedIn = contentState.account != null
    // Swipe gestures are only available while the drawer is open, so it can be swiped closed.
    val gesturesEnabled = isSignedIn && drawerState.isOpen

    ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet(drawerShape = RectangleShape, drawerTonalElevation = 0.dp) {
                // The builder returns a function invoked with the drawer sheet's scope as
                // receiver. It gets the drawer state and a coroutine scope remembered here, along
                // with the computed balance and friend badge.
                ModalDrawerSheetContent(
                    drawerState,
                    scope,
                    contentState,
                    coinBalance,
                    friendBadgeCount,
                    onDrawerHeaderClick,
                    onDrawerFooterClick,
                    onDrawerItemClick,
                    onSupportClick,
                    onEditProfileClick,
                ).invoke(this)
            }
        },
        drawerState = drawerState,
        gesturesEnabled = gesturesEnabled,
    ) {
        // The bars receive the badge values computed above. The content lambda gets the scaffold's
        // inner padding, which MainScreen forwards to the nav host.
        Scaffold(
            modifier = modifier,
            topBar = {
                MainTopBar(
                    contentState,
                    topBarActionIcon,
                    topBarMessageBadgeCount,
                    isSignedIn,
                    onTopBarTitleClick,
                    onTopBarActionClick,
                )
            },
            bottomBar = {
                MainBottomBar(
                    currentDestination,
                    friendBadgeCount,
                    notificationBadgeCount,
                    messageBadgeCount,
                    isSignedIn,
                    onBottomNavClick,
                )
            },
            snackbarHost = { SnackbarHost(hostState) },
        ) { content(it) }
    }
}

/**
 * Feeds the avatar list layout, with a header built from a space listing. contentPadding is used
 * by both the layout and the header.
 */
@Composable
internal fun SheetContent(
    listState: AvatarListState,
    detail: RoomEntryDetail.SpaceListing,
    avatars: List<EntryAvatar>,
    selectedAvatar: EntryAvatar,
    contentPadding: PaddingValues,
    sheetStyle: AvatarSheetStyle,
    onHeaderClick: () -> Unit,
    onAvatarClick: (EntryAvatar) -> Unit,
    onAddAvatarClick: () -> Unit
) {
    AvatarSheetLayout(
        contentPadding,
        listState,
        avatars,
        selectedAvatar,
        sheetStyle,
        onAvatarClick,
        onAddAvatarClick,
        { RoomEntryHeader(contentPadding, detail, onHeaderClick) },
    )
}

/**
 * The same as SheetContent, except that the header is built from an event listing instead of a
 * space listing.
 */
@Composable
internal fun GroupSheetContent(
    listState: AvatarListState,
    detail: RoomEntryDetail.EventListing,
    avatars: List<EntryAvatar>,
    selectedAvatar: EntryAvatar,
    contentPadding: PaddingValues,
    sheetStyle: AvatarSheetStyle,
    onHeaderClick: () -> Unit,
    onAvatarClick: (EntryAvatar) -> Unit,
    onAddAvatarClick: () -> Unit
) {
    AvatarSheetLayout(
        contentPadding,
        listState,
        avatars,
        selectedAvatar,
        sheetStyle,
        onAvatarClick,
        onAddAvatarClick,
        { RoomEntryHeader(contentPadding, detail, onHeaderClick) },
    )
}
