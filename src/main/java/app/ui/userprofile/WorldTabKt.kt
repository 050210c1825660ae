/*
 * Draws the profile's world tab as a lazy column driven by the tab state and the paging load
 * states. While the tab or its first page is loading, it shows a header and ten spacer
 * placeholders. Once data is in, it shows a header plus one keyed row per world, or an empty state
 * when paging ended with no worlds. A refresh error shows an error item instead.
 */
package app.ui.userprofile

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.report.ButtonStyle
import app.ui.paging.errorItem as loadErrorItem
import mu.cluster.app.R
import mu.cluster.app.ui.userprofile.UserProfileState

@Composable
fun WorldTabContent(
    tab: UserProfileState.WorldsState,
    eventHandler: WorldTabEventHandler,
    lazyListState: LazyListState,
    modifier: Modifier = Modifier
) {
    when (tab) {
        is UserProfileState.WorldsState.Loading -> {
            LazyColumn(
                modifier = modifier.fillMaxWidth(),
                state = lazyListState,
                content = EmptyWorldListContent.instance
            )
        }
        is UserProfileState.WorldsState.ContentIsReady -> {
            // Collecting here ties the paged data to this composition; its load states are read
            // below to choose which items to emit.
            val worldPaging = tab.worldsPagingFlow.collectAsLazyPagingItems()
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                state = lazyListState
            ) {
                when (worldPaging.loadState.refresh) {
                    is androidx.paging.LoadState.Loading -> {
                        // Initial load - show loading
                        item(content = PlaceholderSingletons.publishedHeaderLambda)
                        repeat(10) {
                            item(content = PlaceholderSingletons.spacerLambda)
                        }
                    }
                    is androidx.paging.LoadState.NotLoading -> {
                        // Both checks are needed: zero items alone could mean more pages are still
                        // coming, so the empty state waits until appending has reached the end.
                        if (worldPaging.loadState.append.endOfPaginationReached && worldPaging.itemCount == 0) {
                            WorldEmptyState(this, tab.isMyself, eventHandler.onClickCreateWorldButton)
                        } else {
                            item(content = PlaceholderSingletons.publishedHeaderLambda)

                            // Emits one row per page position, keyed by wrsId through the shared
                            // selector and drawn by WorldListContent.
                            items(
                                count = worldPaging.itemCount,
                                key = worldPaging.itemKey(WorldIdSelector.instance),
                                itemContent = WorldListContent(worldPaging, eventHandler)
                            )
                        }
                    }
                    is androidx.paging.LoadState.Error -> {
                        loadErrorItem()
                    }
                }

                // Separately from the refresh branch, the append state adds a trailing spacer
                // while the next page loads. An append error is passed to the handler rather than
                // shown as an item.
                when (val appendState = worldPaging.loadState.append) {
                    is androidx.paging.LoadState.Loading -> {
                        item(content = PlaceholderSingletons.spacerLambda)
                    }
                    is androidx.paging.LoadState.Error -> {
                        eventHandler.onLoadStateError(appendState.error)
                    }
                    is androidx.paging.LoadState.NotLoading -> {}
                }
            }
        }
    }
}

/**
 * Adds empty-state items to the list. The viewer's own profile gets an illustration, a title, a
 * subtitle and a primary create-world button wired to the callback. Another user's profile gets
 * only an image and a title.
 */
fun WorldEmptyState(
    scope: LazyListScope,
    isMyself: Boolean,
    onClickCreateWorldButton: () -> Unit
) {
    if (isMyself) {
        scope.addButtonItem(
            imageRes = R.drawable.empty_world_illust,
            titleRes = R.string.self_world_empty_title,
            subtitleRes = R.string.self_world_empty_text,
            buttonTextRes = R.string.self_world_empty_btn,
            buttonStyle = ButtonStyle.PRIMARY,
            onClickButton = onClickCreateWorldButton
        )
    } else {
        scope.addHeaderItem(
            imageRes = R.drawable.zero_state_world_graphic_light,
            titleRes = R.string.world_empty_text
        )
    }
}
