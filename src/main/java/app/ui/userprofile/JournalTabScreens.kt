/*
 * Renders a user profile's journal tab as a lazy list whose contents depend on the tab state. The
 * Loading state shows placeholder rows, ContentIsReady shows a paged list, and any other state
 * shows nothing. In the paged list, the Paging refresh state chooses between placeholders, an
 * empty state, the journal rows or an error item. The append state then adds a trailing
 * placeholder or passes the error to the handler. Every row's clicks are forwarded to the matching
 * UserProfileJournalTabEventHandler callback.
 */
package app.ui.userprofile

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.report.ButtonStyle
import app.report.EventColors
import app.report.renderJournalItem
import app.ui.common.Journal
import app.ui.common.JournalLikeMapper
import app.ui.paging.errorItem
import mu.cluster.app.R
import mu.cluster.app.model.JournalLike
import mu.cluster.app.ui.userprofile.UserProfileState

@Composable
fun TabContent(
    tab: UserProfileState.JournalsState,
    eventHandler: UserProfileJournalTabEventHandler,
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
) {
    // The else branch covers every other JournalsState and emits no list at all.
    when (tab) {
        is UserProfileState.JournalsState.Loading ->
            LazyColumn(
                modifier = modifier,
                state = lazyListState,
            ) {
                loadingItems()
            }
        is UserProfileState.JournalsState.ContentIsReady -> {
            // The pages are collected for as long as this branch stays in composition, so
            // itemCount and loadState update as each page arrives and the LazyColumn recomposes.
            val postedEvents = tab.journalsPagingFlow.collectAsLazyPagingItems()
            LazyColumn(
                modifier = modifier,
                state = lazyListState,
            ) {
                // refresh describes the load of the first page: Loading reuses the placeholder
                // rows, NotLoading shows either content or the empty state, and Error shows one
                // error item.
                when (postedEvents.loadState.refresh) {
                    is LoadState.Loading ->
                        loadingItems()
                    is LoadState.NotLoading -> {
                        // A finished refresh with zero items means the user has no journals, so
                        // the empty state is shown instead of the header and rows.
                        if (postedEvents.itemCount == 0) {
                            EmptyState(
                                isSelf = tab.isMyself,
                                onCreate = eventHandler.onClickPostJournalButton,
                            )
                        } else {
                            // The header is the same one loadingItems shows first, so it stays in
                            // place when the placeholders are replaced by real rows.
                            item(content = PostedPhotosComposables.postedPhotosHeaderLambda)
                            // Keys come from journalId, so rows keep their identity as pages are
                            // added, and ids must be unique across loaded items. Reading
                            // postedEvents[index] also tells Paging which index is in view, and a
                            // not-yet-loaded null entry renders nothing.
                            items(
                                count = postedEvents.itemCount,
                                key = postedEvents.itemKey { it.journalId },
                            ) { index ->
                                val journal: Journal = postedEvents[index] ?: return@items
                                // A like held in the tab's journalLikes takes precedence. For
                                // example, if journalLikes holds an entry whose journalId matches,
                                // that entry is used, and only otherwise is one mapped from the
                                // journal itself.
                                val like = tab.journalLikes.firstOrNull { it.journalId == journal.journalId }
                                    ?: JournalLikeMapper.toJournalLike(journal)
                                val clickThumbnail = { eventHandler.onClickThumbnail(journal) }
                                val clickAuthor = { eventHandler.onClickAuthor(journal.author) }
                                val clickJournal = { eventHandler.onClickJournal(journal) }
                                // This lambda depends only on the handler, so it is remembered per
                                // handler, while the lambdas around it capture the journal and are
                                // rebuilt on each recomposition.
                                val clickLocation = remember(eventHandler) {
                                    { location: Journal.Location -> eventHandler.onClickLocation(location) }
                                }
                                val deleteAction = { eventHandler.onClickDelete(journal) }
                                val firstFieldAction = { eventHandler.onClickReport(journal) }
                                val secondFieldAction = { eventHandler.onClickHide(journal) }
                                val likeAction = remember(eventHandler) {
                                    { journalLike: JournalLike -> eventHandler.onClickLike(journalLike) }
                                }
                                renderJournalItem(
                                    journal = journal,
                                    journalLike = like,
                                    refreshedAt = tab.refreshedAt,
                                    onClickThumbnail = clickThumbnail,
                                    onClickAuthor = clickAuthor,
                                    onClickJournal = clickJournal,
                                    onClickLocation = clickLocation,
                                    onClickDelete = deleteAction,
                                    onClickReport = firstFieldAction,
                                    onClickHide = secondFieldAction,
                                    onClickLike = likeAction,
                                )
                                // Every rendered journal row is followed by a 1dp divider,
                                // including the last one.
                                Divider(
                                    thickness = 1.dp,
                                    color = EventColors.dividerColor
                                )
                            }
                        }
                    }
                    is LoadState.Error -> errorItem()
                }
                // append tracks loading of the next page. While it loads, one placeholder row is
                // added at the end of the list. An error is passed to the handler rather than
                // shown as a list item.
                when (val append = postedEvents.loadState.append) {
                    is LoadState.Loading -> { item(content = PostedPhotosComposables.postedPhotosEmptyLambda) }
                    is LoadState.Error -> eventHandler.onLoadStateError(append.error)
                    is LoadState.NotLoading -> {}
                }
            }
        }
        else -> {}
    }
}

/**
 * For the profile owner, this adds a button item whose click calls onCreate; other viewers get a
 * header item with only an illustration and a title.
 */
fun LazyListScope.EmptyState(
    isSelf: Boolean,
    onCreate: () -> Unit,
) {
    if (isSelf) {
        addButtonItem(
            imageRes = R.drawable.empty_feed_illust,
            titleRes = R.string.self_picture_empty_title,
            subtitleRes = R.string.self_picture_empty_text,
            buttonTextRes = R.string.self_picture_empty_btn,
            buttonStyle = ButtonStyle.PRIMARY,
            onClickButton = onCreate,
        )
    } else {
        addHeaderItem(
            imageRes = R.drawable.zero_state_photo_graphic_light,
            titleRes = R.string.picture_empty_text,
        )
    }
}

// Header plus ten placeholder rows shown while the first page loads
private fun LazyListScope.loadingItems() {
    item(content = PostedPhotosComposables.postedPhotosHeaderLambda)
    repeat(10) {
        item(content = PostedPhotosComposables.postedPhotosEmptyLambda)
    }
}
