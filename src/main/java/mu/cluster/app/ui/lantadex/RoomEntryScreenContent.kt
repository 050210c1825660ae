/*
 * Composes the entry sheet for the navigator's current page and wires up its three callbacks.
 * Entry goes through WorldEntryCallback, server selection reports the current server type and
 * private option, and back returns to the Initial page.
 */
package mu.cluster.app.ui.lantadex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import entrysheet.EntrySheet
import entrysheet.EntrySheetNavigator
import entrysheet.EntrySheetPage
import mu.cluster.app.model.RoomPrivateServerOption
import mu.cluster.app.model.RoomServerType
import serverselect.EntrySelection
import serverselect.ServerSelection

class RoomEntryScreenContent(
    private val navigator: EntrySheetNavigator,
    private val viewState: LantaDexViewModel.ViewState,
    private val onEntrySelected: (EntrySelection) -> Unit,
    private val onServerSelected: (ServerSelection) -> Unit,
    private val serverType: MutableState<RoomServerType>,
    private val privateServerOption: MutableState<RoomPrivateServerOption>
) {

    @Composable
    operator fun invoke() {
        val page = navigator.currentPage()
        // viewState must be ContentIsReady holding a CreateNewSpace sheet, because otherwise
        // either cast throws ClassCastException during composition.
        val buttonType = ((viewState as LantaDexViewModel.ViewState.ContentIsReady)
            .modalBottomSheetType as LantaDexViewModel.EntryDialog.CreateNewSpace).entryButtonType
        // The callback is rebuilt only when onEntrySelected or navigator changes, and the two
        // MutableState objects are captured as given.
        val onEntry = remember(onEntrySelected, navigator) {
            WorldEntryCallback(onEntrySelected, navigator, serverType, privateServerOption)
        }
        val onServer = remember(onServerSelected) {
            {
                // Both states are read when tapped, not at composition, so the latest selections
                // are sent without remembering the lambda again.
                onServerSelected(ServerSelection(serverType.value, privateServerOption.value))
            }
        }
        val onBack = remember(navigator) {
            {
                navigator.navigateTo(EntrySheetPage.Initial)
            }
        }
        EntrySheet(page, buttonType, onEntry, onServer, onBack)
    }
}
