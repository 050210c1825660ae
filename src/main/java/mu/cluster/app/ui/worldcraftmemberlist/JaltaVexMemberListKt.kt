/*
 * Renders the craft member list and wires its user actions to the view model. The outer screen
 * composable collects the view model's state, keeps a local isBusy flag that switches the screen
 * into the mode entered by the Edit button, and passes plain callbacks to a stateless content
 * composable. Navigation requests go out through dispatch. Deletions ask for confirmation in a
 * platform AlertDialog first and then call deleteMember. Loading shows a placeholder, and a loaded
 * list is drawn by BriroRelSection.
 */
package mu.cluster.app.ui.worldcraftmemberlist

import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.ClusterAppBar
import app.report.LabeledClusterButton
import app.report.QualityMode
import app.report.screenTrackEffect
import app.ui.common.DismissOnClickListener as CancelButtonListener
import app.ui.common.DialogCancelListener
import app.ui.common.PositiveButtonListener
import brirorel.BriroRelSection
import app.report.LoadingContent
import mu.cluster.api.models.User
import mu.cluster.app.R

/**
 * Composable: Stateless World Craft Member List.
 */
@Composable
fun JaltaVexMemberListContent(
    state: MemberListState,
    isBusy: Boolean,
    onBack: () -> Unit,
    onEditClick: () -> Unit,
    onUsernameClick: (String) -> Unit,
    onInviteSelect: (String) -> Unit,
    onDelete: (User) -> Unit
) {
    // While isBusy is true the title shows the edit label instead of the member label, so the bar
    // itself signals which mode the screen is in.
    Scaffold(
        topBar = {
            ClusterAppBar(
                onBack = onBack,
                title = if (isBusy) stringResource(id = R.string.label_edit) else stringResource(
                    id = R.string.jaltavex_member_label
                )
            ) {
                // The Edit button appears only for an editable list outside that mode; pressing it
                // sets isBusy, which hides the button again.
                if (state.isEditable && !isBusy) {
                    LabeledClusterButton(
                        text = stringResource(id = R.string.label_edit),
                        onClick = onEditClick,
                        fontWeight = QualityMode.PreferredQuality,
                    )
                }
            }
        },
        content = { paddingValues ->
            if (state == MemberListState.LoadingState) {
                // Shown while the member list is loading
                LoadingContent(Modifier, paddingValues)
            } else if (state is MemberListState.MemberList) {
                // canManage receives isBusy, so the section follows the Edit-button mode. The
                // invite callback adds the list's wrsId, so callers get the craft id and not just
                // a click.
                BriroRelSection.render(
                    members = state.members,
                    isAdmin = state.isEditable,
                    canManage = isBusy,
                    onClickUser = onUsernameClick,
                    onClickInvite = { onInviteSelect(state.wrsId) },
                    onClickRemoveUser = onDelete,
                    modifier = Modifier.padding(paddingValues)
                )
            }
        }
    )
}

/**
 * Stateful wrapper that owns the isBusy flag and turns each content callback into a view model
 * call.
 */
@Composable
internal fun JaltaVexMemberListScreen(
    viewModel: JaltaVexMemberListViewModel,
    screenTracker: ScreenViewTracker
) {
    // Each new value from the view model's StateFlow recomposes the screen, starting with its
    // current value.
    val state by viewModel.members.collectAsState()
    // remember keeps the flag across recompositions only, so it resets to false whenever the
    // composable leaves and re-enters composition.
    var isBusy by remember { mutableStateOf(false) }

    // The delete callback runs outside composition, so the context is captured here to build the
    // dialog and read strings.
    val context = LocalContext.current
    // The delete callback first reports CRAFT_MEMBER_DELETE, then opens a dialog whose message is
    // the member's display name above the confirmation text. Only the positive button calls
    // deleteMember, with that member's userId.
    JaltaVexMemberListContent(
        state = state,
        isBusy = isBusy,
        onBack = {
            if (isBusy) {
                // Back while in edit mode only leaves that mode and keeps the user on the screen.
                isBusy = false
            } else {
                // Back outside edit mode asks the host to finish through the navigation flow.
                viewModel.dispatch(
                    JaltaVexMemberListViewModel.Destination.Finish
                )
            }
        },
        onEditClick = { isBusy = true },
        onUsernameClick = { viewModel.dispatch(JaltaVexMemberListViewModel.Destination.Profile(it)) },
        onInviteSelect = { viewModel.dispatch(JaltaVexMemberListViewModel.Destination.Invite(it)) },
        onDelete = {
            screenTracker.trackScreenView("JaltaVexMemberListScreen", AnalyticsScreen.CRAFT_MEMBER_DELETE)
            AlertDialog.Builder(context)
                .setMessage("${it.displayName}\n${context.getString(R.string.confirm_message_member_delete)}")
                .setTitle(null)
                .setPositiveButton(
                    context.getString(R.string.delete_button),
                    PositiveButtonListener(
                        positiveButtonCallback = {
                            viewModel.deleteMember(it.userId)
                        },
                    )
                )
                .setNegativeButton(
                    R.string.cancel_button,
                    CancelButtonListener(),
                )
                .setOnCancelListener(DialogCancelListener())
                .create()
                .show()
        },
    )
    // Reports CRAFT_MEMBER_LIST as the screen being viewed.
    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.CRAFT_MEMBER_LIST)
}
