/*
 * Renders a user profile's events tab as a lazy column driven by the tab state and the paging load
 * states. While the tab or the paging refresh is loading, it shows the hosted-events header and
 * ten spacer rows. Once refresh finishes, it shows either an empty state or the header followed by
 * the paged rows. Append state is then checked on its own: a spacer is added while the next page
 * loads, and append errors go to the handler.
 */
package app.ui.userprofile

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.report.ButtonStyle as ReportType
import app.ui.common.EventItem
import app.ui.paging.errorItem as addErrorItem
import mu.cluster.app.R
import mu.cluster.app.ui.userprofile.UserProfileState

@Composable
fun EventTabContent(
    tab: UserProfileState.EventsState,
    eventHandler: UserProfileEventTabEventHandler,
    lazyListState: LazyListState,
    modifier: Modifier = Modifier
) {
    when (tab) {
        is UserProfileState.EventsState.Loading -> {
            LazyColumn(
                modifier = modifier,
                state = lazyListState
            ) {
                item(content = FeedSectionComposables.hostedEventsLambda)
                // Placeholder rows while the first page is loading
                List(10) {
                    item(content = FeedSectionComposables.hostedEventsSpacerLambda)
                }
            }
        }

        is UserProfileState.EventsState.ContentIsReady -> {
            // collectAsLazyPagingItems is only reached once content is ready, and its loadState
            // decides which rows the column below gets.
            val tableItems: LazyPagingItems<EventItem> =
                tab.eventsPagingFlow
                    .collectAsLazyPagingItems()

            LazyColumn(
                modifier = modifier,
                state = lazyListState
            ) {
                // Refresh covers the first page, and its three LoadState cases are exhaustive, so
                // this when needs no else.
                when (tableItems.loadState.refresh) {
                    is LoadState.Loading -> {
                        item(content = FeedSectionComposables.hostedEventsLambda)
                        List(10) {
                            item(content = FeedSectionComposables.hostedEventsSpacerLambda)
                        }
                    }
                    is LoadState.NotLoading -> {
                        val isEndOfPaginationReached = tableItems.loadState.append.endOfPaginationReached
                        // The empty state needs both conditions: a finished refresh with zero
                        // items but more pages still pending shows the header and no rows instead.
                        if (isEndOfPaginationReached && tableItems.itemCount == 0) {
                            EmptyEventState(
                                isMyself = tab.isMyself,
                                onClickHowToEventCreateButton = eventHandler.onClickHowToEventCreateButton
                            )
                        } else {
                            item(content = FeedSectionComposables.hostedEventsLambda)
                            // There is one row per itemCount, keyed through itemKey with
                            // ItemIdSelector.instance and drawn by ItemListContent bound to the
                            // handler.
                            items(
                                tableItems.itemCount,
                                key = tableItems.itemKey(ItemIdSelector.instance),
                                itemContent = ItemListContent(tableItems, eventHandler)
                            )
                        }
                    }
                    is LoadState.Error -> {
                        addErrorItem()
                    }
                }
                // This runs after any refresh branch. For example, refresh NotLoading with 20
                // items plus append Loading yields the header, 20 rows, then one spacer.
                when (val append = tableItems.loadState.append) {
                    is LoadState.Loading -> {
                        item(content = FeedSectionComposables.hostedEventsSpacerLambda)
                    }
                    is LoadState.Error -> {
                        // This is called while the list content is built, not from a click, so it
                        // can fire again whenever that content is rebuilt while append stays in
                        // Error.
                        eventHandler.onLoadStateError(append.error)
                    }
                    else -> Unit
                }
            }
        }
    }

}

/**
 * Adds the empty-tab content: a call-to-action item on one's own profile, a plain illustrated
 * header otherwise.
 */
fun LazyListScope.EmptyEventState(
    isMyself: Boolean,
    onClickHowToEventCreateButton: () -> Unit
) {
    if (isMyself) {
        addButtonItem(
            imageRes = R.drawable.empty_event_illust,
            titleRes = R.string.self_event_empty_title,
            subtitleRes = R.string.self_event_empty_text,
            buttonTextRes = R.string.self_event_empty_btn,
            buttonStyle = ReportType.DEFAULT
        ) {
            onClickHowToEventCreateButton()
        }
    } else {
        addHeaderItem(
            imageRes = R.drawable.zero_state_event_graphic_light,
            titleRes = R.string.event_empty_text
        )
    }
}
