/*
 * Builds the hot friends joining screen and the bottom sheets used to enter a room from it.
 * HotFriendsJoiningInScreen collects the view model's uiState and joinResult and passes them to
 * HotFriendsContent, which draws a scaffold body chosen by uiState. While the sheet state is
 * visible, it also shows a bottom sheet chosen by the pending event's type: SpaceEntrySheet for
 * Space, EventEntrySheet for Event. Each sheet keeps one avatar picker state, seeded from the
 * avatar marked selected, that both its list and its footer read. User actions travel back up as
 * lambdas, and the screen launches each one as a coroutine in viewModelScope. Dismissing a sheet
 * consumes the event.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import app.analytics2.ScreenViewTracker
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.avatar.AvatarEvent
import avatar.rememberAvatarPickerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.ui.common.AvatarInfo
import app.ui.common.Consumable
import mu.cluster.app.ui.photolist.Listing
import sheet.ConsumableSheetState as ModalSheetState
import hotcontent.HotFriendsJoiningList
import mu.cluster.app.R
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningEntry.RoomEntryEvent as HotFriendsJoinAction
import app.report.ContentWithFooter
import app.report.LoadingContent
import app.report.SystemErrorDialog
import app.report.ClusterAppBar as TopBar
import sheet.rememberConsumableSheetState as rememberModalSheetState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.lifecycle.viewModelScope
import app.avatar.EntryDialogBody
import app.avatar.EntryDialogContent
import app.avatar.EntryDialogScreenTracker
import app.avatar.PreEnterInfoDetails
import app.avatar.drawSpacePreview
import app.ui.common.ConsumableEvents
import kotlinx.coroutines.launch
import yl.PreEntryRoomSuspendLambda
import yl.RefreshSuspendLambda

/**
 * Bottom sheet for an Event entry. It has the same layout as SpaceEntrySheet, but draws the
 * event's pre-enter details and uses AvatarPanelContent as its footer, passing the raw callbacks
 * instead of the action objects SpaceEntrySheet builds.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventEntrySheet(
    sheetType: HotFriendsJoinAction.Event,
    modalSheetState: ModalSheetState,
    screenTracker: ScreenViewTracker,
    onDismiss: () -> Unit,
    onEntrySelected: (HotFriendsJoinAction, AvatarInfo) -> Unit,
    onSheetTypeSelected: (HotFriendsJoinAction) -> Unit,
    onAction: (Listing) -> Unit,
) {
    // The avatar list must contain at least one entry with selected set, or first throws
    // NoSuchElementException. When several are selected, the earliest one seeds the picker.
    val selectedAvatar = sheetType.entryDialogParam.avatars.first { it.selected }
    // The list and the footer both receive this one picker state, so a pick made in the list is
    // what the footer sees.
    val avatarPickerState = rememberAvatarPickerState(selectedAvatar)
    // Zero corner radius, zero tonal elevation and zero content insets make the sheet square and
    // flat, with no extra window-inset padding around its content.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalSheetState.sheetState,
        shape = RoundedCornerShape(0.dp),
        tonalElevation = 0.dp,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets(0.dp) },
    ) {
        ContentWithFooter(
            content = { contentPadding ->
                EventAvatarList(
                    contentPadding = contentPadding,
                    listing = sheetType.entryModalContentType,
                    avatarEvent = avatarPickerState.type,
                    avatars = sheetType.entryDialogParam.avatars,
                    selectedAvatar = avatarPickerState.selectedAvatar,
                    screenTracker = EntryDialogScreenTracker(screenTracker, "HotFriendsJoiningInActivity"),
                    onAvatarSelected = { avatarPickerState.selectedAvatar = it },
                    onBack = RetryHandler(avatarPickerState),
                    onListingClick = {
                        onAction(sheetType.entryModalContentType)
                        onDismiss()
                    },
                )
            },
            footer = {
                AvatarPanelContent(
                    presenter = avatarPickerState,
                    state = sheetType,
                    onAvatar = onEntrySelected,
                    onDone = onDismiss,
                    onAction = onSheetTypeSelected,
                )
            }
        )
    }
}

/**
 * Wraps a Scaffold whose top bar shows the hot_friends_title string and a back action. Content
 * receives the scaffold's inner padding and must apply it itself.
 */
@Composable
fun HotFriendsScaffold(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                title = stringResource(id = R.string.hot_friends_title),
                onBack = onBackClick,
            )
        },
        content = content,
    )
}

/**
 * Draws at most one entry sheet plus the scaffold body. The sheet is driven by the consumable
 * event, the body by uiState, and every user action is forwarded unchanged to the caller's
 * lambdas.
 */
@Composable
fun HotFriendsContent(
    uiState: HotFriendsJoiningInUiState,
    event: Consumable<HotFriendsJoinAction>,
    screenTracker: ScreenViewTracker,
    onBackClick: () -> Unit,
    onStateClick: () -> Unit,
    onItemSelected: (OnlineHotContent) -> Unit,
    onEntrySelected: (HotFriendsJoinAction, AvatarInfo) -> Unit,
    onSheetTypeSelected: (HotFriendsJoinAction) -> Unit,
    onAction: (Listing) -> Unit,
) {
    // The sheet state is derived from the event, and its isVisible flag decides whether any sheet
    // is composed at all.
    val sheetState = rememberModalSheetState(event)

    if (sheetState.isVisible) {
        // The event's value is read once into a local so the when below can smart-cast it to Space
        // or Event.
        val value = event.value
        // While a sheet is showing, system back consumes the event, closing the sheet instead of
        // leaving the screen.
        BackHandler { event.consume() }
        when (value) {
            is HotFriendsJoinAction.Space -> {
                SpaceEntrySheet(
                    sheetType = value,
                    modalSheetState = sheetState,
                    screenTracker = screenTracker,
                    onDismiss = { event.consume() },
                    onEntrySelected = onEntrySelected,
                    onSheetTypeSelected = onSheetTypeSelected,
                    onAction = onAction,
                )
            }

            is HotFriendsJoinAction.Event -> {
                EventEntrySheet(
                    sheetType = value,
                    modalSheetState = sheetState,
                    screenTracker = screenTracker,
                    onDismiss = { event.consume() },
                    onEntrySelected = onEntrySelected,
                    onSheetTypeSelected = onSheetTypeSelected,
                    onAction = onAction,
                )
            }

            else -> Unit
        }
    }

    HotFriendsScaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        onBackClick = onBackClick,
    ) { innerPadding ->
        when (uiState) {
            is HotFriendsJoiningInUiState.Loading -> {
                // The loading state takes innerPadding as contentPadding, while the list below
                // applies it as a modifier padding.
                LoadingContent(modifier = Modifier, contentPadding = innerPadding)
            }

            is HotFriendsJoiningInUiState.ContentIsReady -> {
                HotFriendsJoiningList(
                    modifier = Modifier.padding(innerPadding),
                    uiState = uiState,
                    onRefresh = onStateClick,
                    onClickItem = onItemSelected,
                )
            }

            else -> Unit
        }
    }
}

@Composable
fun HotFriendsJoiningInScreen(
    viewModel: HotFriendsJoiningInViewModel,
    screenTracker: ScreenViewTracker
) {
    val systemUiController = rememberSystemUiController()
    // collectAsState makes this function recompose whenever uiState or joinResult emits a new
    // value.
    val uiState = viewModel.uiState.collectAsState()
    val event = viewModel.joinResult.collectAsState()

    // SideEffect runs after every successful composition, so the bars are set back to white with
    // dark icons on each recomposition.
    SideEffect {
        systemUiController.setSystemBarsColor(Color.White, darkIcons = true)
    }

    HotFriendsContent(
        uiState = uiState.value,
        event = event.value ?: ConsumableEvents.empty(),
        screenTracker = screenTracker,
        onBackClick = {
            viewModel.joinMutableState.value = ConsumableEvents.of(HotFriendsJoiningInEvent.Finish)
        },
        onStateClick = {
            viewModel.viewModelScope.launch(block = RefreshSuspendLambda(viewModel))
        },
        onItemSelected = { content ->
            viewModel.viewModelScope.launch(block = PreEntryRoomSuspendLambda(content, viewModel))
        },
        onEntrySelected = { modalBottomSheetType, entryAvatar ->
            viewModel.viewModelScope.launch { viewModel.createRoomEntry(modalBottomSheetType, entryAvatar) }
        },
        onSheetTypeSelected = { modalBottomSheetType ->
            viewModel.viewModelScope.launch { viewModel.createPortal(modalBottomSheetType) }
        },
        onAction = { listing ->
            viewModel.viewModelScope.launch { viewModel.transitionToDetail(listing) }
        },
    )

    // System error
    SystemErrorDialog(viewModel.errorState)
}

/**
 * Bottom sheet for a Space entry. Its layout matches EventEntrySheet, but it draws the space
 * preview and uses an EntryDialogBody footer whose actions are built as the named action classes.
 * Which buttons show depends on avatarPickerState.type and the entry's entryButtonType.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpaceEntrySheet(
    sheetType: HotFriendsJoinAction.Space,
    modalSheetState: ModalSheetState,
    screenTracker: ScreenViewTracker,
    onDismiss: () -> Unit,
    onEntrySelected: (HotFriendsJoinAction, AvatarInfo) -> Unit,
    onSheetTypeSelected: (HotFriendsJoinAction) -> Unit,
    onAction: (Listing) -> Unit,
) {
    // As in EventEntrySheet, this throws NoSuchElementException when no avatar is marked selected.
    val selectedAvatar = sheetType.entryDialogParam.avatars.first { it.selected }
    val avatarPickerState = rememberAvatarPickerState(selectedAvatar)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalSheetState.sheetState,
        shape = RoundedCornerShape(0.dp),
        tonalElevation = 0.dp,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets(0.dp) },
    ) {
        ContentWithFooter(
            content = { contentPadding ->
                SpaceAvatarList(
                    contentPadding = contentPadding,
                    listing = sheetType.entryModalContentType,
                    avatarEvent = avatarPickerState.type,
                    avatars = sheetType.entryDialogParam.avatars,
                    selectedAvatar = avatarPickerState.selectedAvatar,
                    screenTracker = EntryDialogScreenTracker(screenTracker, "HotFriendsJoiningInActivity"),
                    onAvatarSelected = AvatarClickHandler(avatarPickerState),
                    onBack = RetryHandler(avatarPickerState),
                    onListingClick = EntryClickAction(onAction, sheetType, onDismiss),
                )
            },
            footer = {
                EntryDialogBody(
                    entryDialogStateType = avatarPickerState.type,
                    entryButtonType = sheetType.entryButtonType,
                    onClickEntry = EntrySelectAction(onEntrySelected, sheetType, avatarPickerState, onDismiss),
                    onClickPortalSet = SheetTypeSelectAction(onSheetTypeSelected, sheetType, onDismiss),
                    onClickAvatarChange = HideSheetAction(avatarPickerState),
                )
            }
        )
    }
}

/**
 * Wraps EntryDialogContent for a space listing, filling its content slot with a clickable preview
 * of the space.
 */
@Composable
fun SpaceAvatarList(
    contentPadding: PaddingValues,
    listing: Listing.SpaceListing,
    avatarEvent: AvatarEvent,
    avatars: List<AvatarInfo>,
    selectedAvatar: AvatarInfo,
    screenTracker: EntryDialogScreenTracker,
    onAvatarSelected: (AvatarInfo) -> Unit,
    onBack: () -> Unit,
    onListingClick: () -> Unit,
) {
    EntryDialogContent(
        paddingValues = contentPadding,
        entryDialogStateType = avatarEvent,
        avatars = avatars,
        selectedAvatar = selectedAvatar,
        entryDialogScreenTracker = screenTracker,
        onClickAvatar = onAvatarSelected,
        onClickBack = onBack,
        content = { padding ->
            Column(Modifier.padding(padding).clickable(onClick = onListingClick)) {
                // Padding is applied before clickable, so the padded margin is not part of the
                // click target, and only the inner preview area runs onListingClick.
                drawSpacePreview(spacePreEnterInfo = listing)
            }
        },
    )
}

/**
 * Same as SpaceAvatarList, but the content slot shows the event's pre-enter details.
 */
@Composable
fun EventAvatarList(
    contentPadding: PaddingValues,
    listing: Listing.EventListing,
    avatarEvent: AvatarEvent,
    avatars: List<AvatarInfo>,
    selectedAvatar: AvatarInfo,
    screenTracker: EntryDialogScreenTracker,
    onAvatarSelected: (AvatarInfo) -> Unit,
    onBack: () -> Unit,
    onListingClick: () -> Unit,
) {
    EntryDialogContent(
        paddingValues = contentPadding,
        entryDialogStateType = avatarEvent,
        avatars = avatars,
        selectedAvatar = selectedAvatar,
        entryDialogScreenTracker = screenTracker,
        onClickAvatar = onAvatarSelected,
        onClickBack = onBack,
        content = { padding ->
            Column(Modifier.padding(padding).clickable(onClick = onListingClick)) {
                // As in SpaceAvatarList, the click target excludes the padding from
                // EntryDialogContent.
                PreEnterInfoDetails(eventPreEnterInfo = listing)
            }
        },
    )
}
