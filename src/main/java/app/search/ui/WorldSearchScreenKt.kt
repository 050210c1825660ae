/*
 * Lays out the world search screen as a scaffold whose top bar holds the search field and an
 * actions slot, and whose body switches on the view model's UI state. The query text, focus
 * requester and bar-hidden flag are remembered once here. Both the field and the actions receive
 * the same instances, so they share that state.
 */
package app.search.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import mu.cluster.app.ui.worldsearch.WorldSearchViewModel
import mu.cluster.app.ui.worldsearch.WorldSearchViewModel.UiState

@Composable
internal fun WorldSearchScreen(
    uiState: WorldSearchViewModel.UiState,
    search: (String) -> Unit,
    onClickWorld: (String) -> Unit,
    onClickNavigationArrowBack: () -> Unit,
    onLoadStateError: (Throwable) -> Unit
){
    // The query starts empty on first composition and is kept across recompositions through
    // remember.
    val queryState = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    val focusState = remember { FocusRequester() }
    val isBarHidden = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopStartActionSearch(
                center = {
                    SearchFieldContent(queryState, focusState, isBarHidden, search, focusManager)
                },
                onClickNavigationArrowBack = onClickNavigationArrowBack,
                actions = { AppBarActionsSlot(isBarHidden, focusState) }
            )
        },
        content = { contentPadding ->
            when(uiState){
                // Init shows the hint, ContentIsReady shows the paged grid, and any other state
                // leaves the body blank. Every branch applies the scaffold's content padding.
                WorldSearchViewModel.UiState.Init -> WorldSearchHint(Modifier.padding(contentPadding))
                is UiState.ContentIsReady -> WorldsGrid(
                    Modifier.padding(contentPadding),
                    uiState.worldsPagingFlow,
                    onClickWorld,
                    onLoadStateError
                )
                else -> Unit
            }
        }
    )
}
