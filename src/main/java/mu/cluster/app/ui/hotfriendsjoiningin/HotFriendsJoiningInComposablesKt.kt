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
import avatar.AvatarGridState
import avatar.AvatarPicker
import avatar.rememberAvatarPickerState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.ui.common.AvatarInfo
import app.ui.common.Consumable
import mu.cluster.app.ui.photolist.Listing
import common.ModalSheetState
import hotcontent.HotFriendsJoiningList
import mu.cluster.app.R
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInEvent.HotFriendsJoinAction
import app.report.ContentWithFooter
import app.report.LoadingContent
import app.report.SystemErrorDialog
import report.TopBar
import sheet.rememberModalSheetState

/**
 * Sheet for an event entry: the user picks an avatar, then either enters with it or taps the
 * listing header, and both paths close the sheet afterwards.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventEntrySheet(
    sheetType: HotFriendsJoinAction.EventEntry,
    modalSheetState: ModalSheetState,
    screenTracker: ScreenViewTracker,
    onDismiss: () -> Unit,
    onEntrySelected: (HotFriendsJoinAction, AvatarInfo) -> Unit,
    onSheetTypeSelected: (HotFriendsJoinAction) -> Unit,
    onAction: (Listing) -> Unit,
) {
    // first throws NoSuchElementException when no avatar is marked selected, so the param must
    // carry exactly one selected avatar, or at least one, with the first match winning.
    val selectedAvatar = sheetType.eventDialogParam.avatars.first { it.selected }
    // The picker state is seeded from the selected avatar; later taps change
    // avatarPickerState.selectedAvatar, and the enter action reads that, not the original flag.
    val avatarPickerState = rememberAvatarPickerState(selectedAvatar)
    // Zero window insets and zero elevation let the sheet draw edge to edge; ContentWithFooter
    // handles padding through the contentPadding it passes down.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalSheetState.sheetState,
        shape = RoundedCornerShape(0.dp),
        tonalElevation = 0.dp,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        windowInsets = WindowInsets(0.dp),
    ) {
        // The list receives the padding ContentWithFooter computes so the avatar grid is not
        // hidden under the footer.
        ContentWithFooter(
            list = { contentPadding ->
                EventAvatarList(
                    contentPadding = contentPadding,
                    listing = sheetType.eventDialogParam.listing,
                    avatarEvent = avatarPickerState.event,
                    avatars = sheetType.eventDialogParam.avatars,
                    selectedAvatar = avatarPickerState.selectedAvatar,
                    gridState = avatarPickerState.gridState,
                    onAvatarSelected = { avatarPickerState.select(it) },
                    onEnterClick = {
                        onEntrySelected(sheetType, avatarPickerState.selectedAvatar)
                        onDismiss()
                    },
                    onListingClick = {
                        onSheetTypeSelected(sheetType)
                        onDismiss()
                    },
                )
            },
            footer = { modifier ->
                SheetFooter(
                    modifier = modifier,
                    avatarPickerState = avatarPickerState,
                    entryData = sheetType,
                    screenTracker = screenTracker,
                    onAction = onAction,
                    onDismiss = onDismiss,
                    onChangeAvatarClick = { avatarPickerState.type = AvatarEvent.AvatarChange },
                )
            }
        )
    }
}

/**
 * Shared scaffold giving the screen its titled top bar with a back arrow; content receives the
 * scaffold's inner padding.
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
                onBackClick = onBackClick,
                navigationIcon = {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                },
            )
        },
        content = content,
    )
}

/**
 * Stateless body of the screen: draws the entry sheet matching the current event over the list,
 * which switches on the loading state.
 */
@Composable
fun HotFriendsContent(
    uiState: HotFriendsJoiningInUiState,
    event: Consumable<HotFriendsJoiningInEvent>,
    screenTracker: ScreenViewTracker,
    onBackClick: () -> Unit,
    onStateClick: () -> Unit,
    onItemSelected: (OnlineHotContent) -> Unit,
    onEntrySelected: (HotFriendsJoinAction, AvatarInfo) -> Unit,
    onSheetTypeSelected: (HotFriendsJoinAction) -> Unit,
    onAction: (Listing) -> Unit,
) {
    // Sheet visibility follows the consumable event, so consuming the event is how every dismiss
    // path hides the sheet.
    val sheetState = rememberModalSheetState(event)

    if (sheetState.isVisible) {
        val value = event.value
        // Back while a sheet is open consumes the event instead of navigating back, so the first
        // press only closes the sheet.
        BackHandler { event.consume() }
        // Only the two entry actions open a sheet; any other event value shows nothing here even
        // while the sheet state is visible.
        when (value) {
            is HotFriendsJoinAction.SpaceEntry -> {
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

            is HotFriendsJoinAction.EventEntry -> {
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

    // The scaffold is composed after the sheet block in every case, so the list stays underneath
    // whether or not a sheet is shown.
    HotFriendsScaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        onBackClick = onBackClick,
    ) { innerPadding ->
        when (uiState) {
            is HotFriendsJoiningInUiState.Loading -> {
                // Loading gets the raw inner padding as contentPadding, while the ready list
                // applies it as a modifier.
                LoadingContent(modifier = Modifier, contentPadding = innerPadding)
            }

            is HotFriendsJoiningInUiState.ContentIsReady -> {
                HotFriendsJoiningList(
                    modifier = Modifier.padding(innerPadding),
                    uiState = uiState,
                    onStateClick = onStateClick,
                    onItemSelected = onItemSelected,
                )
            }

            else -> Unit
        }
    }
}

/**
 * Screen entry point: collects view-model state and events, forwards every callback to the view
 * model, and shows system errors on top.
 */
@Composable
fun HotFriendsJoiningInScreen(
    viewModel: HotFriendsJoiningInViewModel,
    screenTracker: ScreenViewTracker
) {
    val systemUiController = rememberSystemUiController()
    val uiState = viewModel.uiState.collectAsState()
    val event = viewModel.eventState.collectAsState()

    // SideEffect runs after every successful recomposition, so the white bars with dark icons are
    // set again each time rather than once.
    SideEffect {
        systemUiController.setSystemBarsColor(Color.White, darkIcons = true)
    }

    HotFriendsContent(
        uiState = uiState.value,
        event = event.value,
        screenTracker = screenTracker,
        onBackClick = {
            viewModel.navigate(HotFriendsJoiningInDestination.Back)
        },
        onStateClick = {
            viewModel.onStateClick()
        },
        onItemSelected = { content ->
            viewModel.onItemSelected(content)
        },
        onEntrySelected = { modalBottomSheetType, entryAvatar ->
            viewModel.onEntrySelected(modalBottomSheetType, entryAvatar)
        },
        onSheetTypeSelected = { modalBottomSheetType ->
            viewModel.onSheetTypeSelected(modalBottomSheetType)
        },
        onAction = { listing ->
            viewModel.onAction(listing)
        },
    )

    // System error
    SystemErrorDialog(viewModel.errorState)
}

/**
 * Space counterpart of EventEntrySheet; it uses named action classes instead of lambdas, but the
 * steps and their order are the same.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpaceEntrySheet(
    sheetType: HotFriendsJoinAction.SpaceEntry,
    modalSheetState: ModalSheetState,
    screenTracker: ScreenViewTracker,
    onDismiss: () -> Unit,
    onEntrySelected: (HotFriendsJoinAction, AvatarInfo) -> Unit,
    onSheetTypeSelected: (HotFriendsJoinAction) -> Unit,
    onAction: (Listing) -> Unit,
) {
    // Same precondition as the event sheet: without a selected avatar, first throws.
    val selectedAvatar = sheetType.entryDialogParam.avatars.first { it.selected }
    val avatarPickerState = rememberAvatarPickerState(selectedAvatar)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalSheetState.sheetState,
        shape = RoundedCornerShape(0.dp),
        tonalElevation = 0.dp,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        windowInsets = WindowInsets(0.dp),
    ) {
        ContentWithFooter(
            list = { contentPadding ->
                SpaceAvatarList(
                    contentPadding = contentPadding,
                    listing = sheetType.entryDialogParam.listing,
                    avatarEvent = avatarPickerState.event,
                    avatars = sheetType.entryDialogParam.avatars,
                    selectedAvatar = avatarPickerState.selectedAvatar,
                    gridState = avatarPickerState.gridState,
                    onAvatarSelected = { avatarPickerState.select(it) },
                    onEnterClick = EntrySelectAction(onEntrySelected, sheetType, avatarPickerState, onDismiss),
                    onListingClick = SheetTypeSelectAction(onSheetTypeSelected, sheetType, onDismiss),
                )
            },
            footer = { modifier ->
                SheetFooter(
                    modifier = modifier,
                    avatarPickerState = avatarPickerState,
                    entryData = sheetType,
                    screenTracker = screenTracker,
                    onAction = onAction,
                    onDismiss = onDismiss,
                    onChangeAvatarClick = HideSheetAction(avatarPickerState),
                )
            }
        )
    }
}

/**
 * Avatar picker for a space listing, with the listing shown as a tappable header above the grid.
 */
@Composable
fun SpaceAvatarList(
    contentPadding: PaddingValues,
    listing: Listing.Space,
    avatarEvent: AvatarEvent,
    avatars: List<AvatarInfo>,
    selectedAvatar: AvatarInfo,
    gridState: AvatarGridState,
    onAvatarSelected: (AvatarInfo) -> Unit,
    onEnterClick: () -> Unit,
    onListingClick: () -> Unit,
) {
    AvatarPicker(
        contentPadding = contentPadding,
        avatarEvent = avatarEvent,
        avatars = avatars,
        selectedAvatar = selectedAvatar,
        gridState = gridState,
        onAvatarSelected = onAvatarSelected,
        onEnterClick = onEnterClick,
        header = {
            ListingHeader(contentPadding = contentPadding, listing = listing, onClick = onListingClick)
        },
    )
}

/**
 * Same as SpaceAvatarList, but the header shows an event listing.
 */
@Composable
fun EventAvatarList(
    contentPadding: PaddingValues,
    listing: Listing.Event,
    avatarEvent: AvatarEvent,
    avatars: List<AvatarInfo>,
    selectedAvatar: AvatarInfo,
    gridState: AvatarGridState,
    onAvatarSelected: (AvatarInfo) -> Unit,
    onEnterClick: () -> Unit,
    onListingClick: () -> Unit,
) {
    AvatarPicker(
        contentPadding = contentPadding,
        avatarEvent = avatarEvent,
        avatars = avatars,
        selectedAvatar = selectedAvatar,
        gridState = gridState,
        onAvatarSelected = onAvatarSelected,
        onEnterClick = onEnterClick,
        header = {
            ListingHeader(contentPadding = contentPadding, listing = listing, onClick = onListingClick)
        },
    )
}
