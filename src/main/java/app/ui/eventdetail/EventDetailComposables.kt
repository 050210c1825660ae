/*
 * Lays out the event detail screen as a pull-to-refresh box around a lazy list of sections, plus
 * reusable owner rows and a hero image. EventDetailScreen takes a ready UI state, ties the refresh
 * gesture and indicator to its isRefreshing flag, and passes the event data and every click
 * callback down to EventDetailBody. The body builds the list in a fixed top-to-bottom order and
 * adds some sections only when their data is present. No state is kept here: values arrive as
 * parameters and clicks leave through the callbacks.
 */
package app.ui.eventdetail

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.ui.eventdetail.EventDetailViewModel
import mu.cluster.app.ui.eventdetail.EventDetail
import app.ui.common.CarouselState as JournalCarouselPhotoState
import app.ui.common.JournalCarouselPhoto as Placement
import refresh.rememberRefreshState
import app.report.AppTheme
import app.report.AppColors
import app.report.WeightedText as UserNameText
import app.report.UrlImage
import app.report.friendStatusText as FriendStatusLabel
import app.report.FriendStatusButton
import app.report.rememberAsyncImagePainter as rememberUrlImagePainter

/**
 * The caller must already have content, because uiState is only the ContentReady case. The spinner
 * is driven entirely by uiState.isRefreshing, so it stops only when a new state arrives with that
 * flag false.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EventDetailScreen(
  modifier: Modifier = Modifier,
  uiState:
      EventDetailViewModel.UiState
          .ContentReady,
  onRefresh: () -> Unit,
  onClickOwner: () -> Unit,
  onClickFollowOwner: () -> Unit,
  onClickUnfollowOwner: () -> Unit,
  onClickHashtag: (hashtag: String) -> Unit,
  onClickDetailButton: (url: String) -> Unit,
  onClickJournal: (Placement) -> Unit,
  onClickJournalViewAll: () -> Unit,
  onClickFollowerCount: () -> Unit,
) {
  // The same isRefreshing value feeds both this gesture state and the indicator below, which keeps
  // them in step. onRefresh is the action this state runs for a completed pull.
  val pullRefreshState = rememberRefreshState(uiState.isRefreshing, onRefresh)
  Box(modifier.pullRefresh(pullRefreshState)) {
    EventDetailBody(
        eventDetail = uiState.eventDetail,
        journalCarouselPhotoState = uiState.journalCarouselPhotoState,
        onClickOwner = onClickOwner,
        onClickFollowOwner = onClickFollowOwner,
        onClickUnfollowOwner = onClickUnfollowOwner,
        onClickHashtag = onClickHashtag,
        onClickDetailButton = onClickDetailButton,
        onClickJournal = onClickJournal,
        onClickJournalViewAll = onClickJournalViewAll,
        onClickFollowerCount = onClickFollowerCount, )

    // Declared after the body so that it draws on top of the list, pinned to the top centre of the
    // box.
    PullRefreshIndicator(
        refreshing = uiState.isRefreshing,
        state = pullRefreshState,
        modifier = Modifier.align(Alignment.TopCenter), )
  }
}

/**
 * Each item builds its section object from the data and callbacks it needs, then invokes that
 * object with the item scope.
 */
@Composable
private fun EventDetailBody(
  eventDetail: EventDetail,
  journalCarouselPhotoState: JournalCarouselPhotoState,
  onClickOwner: () -> Unit,
  onClickFollowOwner: () -> Unit,
  onClickUnfollowOwner: () -> Unit,
  onClickHashtag: (hashtag: String) -> Unit,
  onClickDetailButton: (url: String) -> Unit,
  onClickJournal: (Placement) -> Unit,
  onClickJournalViewAll: () -> Unit,
  onClickFollowerCount: () -> Unit,
) {
  val context: Context = LocalContext.current
  // Items appear in the order they are declared here. For example, with a null webUrl, no hashtags
  // and one live entry user, the list holds six items: item, header, actions, detail button,
  // joining and photo.
  LazyColumn(modifier = Modifier.fillMaxSize()) {
    item { EventDetailItemLambda(eventDetail).invoke(this) }
    item { EventDetailHeaderLambda(eventDetail).invoke(this) }
    item {
      EventDetailActionsLambda(
              context, eventDetail, onClickFollowOwner, onClickUnfollowOwner,
              onClickFollowerCount, onClickOwner)
          .invoke(this)
    }
    // Skipped when webUrl is null or empty.
    if (!eventDetail.webUrl.isNullOrEmpty()) {
      item { EventDetailFollowLambda(context, eventDetail).invoke(this) }
    }
    // Skipped when there are no hashtags.
    if (eventDetail.hashtags.isNotEmpty()) {
      item { EventDetailChipsLambda(onClickHashtag, eventDetail).invoke(this) }
    }
    item { EventDetailButtonItemLambda(onClickDetailButton, eventDetail).invoke(this) }

    // Skipped when liveEntryUsers is empty.
    if (eventDetail.liveEntryUsers.isNotEmpty()) {
      item { EventDetailJoiningItemLambda(eventDetail).invoke(this) }
    }
    item { EventDetailPhotoItemLambda(journalCarouselPhotoState, onClickJournal, onClickJournalViewAll).invoke(this) }
  }
}

@Composable
private fun EventDetailPreview() {
  // Renders only the shared spacer lambda, wrapped in AppTheme.
  AppTheme(content = EventDetailLambdas.spacerLambda)
}

/**
 * The avatar and name form a single click target that is separate from the FriendStatusButton on
 * the right.
 */
@Composable
fun OwnerInfoRow(
  modifier: Modifier = Modifier,
  owner: EventDetail.Owner,
  friendStatus: FriendStatus,
  onClickOwner: () -> Unit,
  onClickFollowOwner: () -> Unit,
  onClickUnfollowOwner: () -> Unit,
) {
  Row(
      modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.CenterVertically, ) {
        // weight(1f) makes Row measure the button first, so the button keeps its own width and
        // this area takes the width that is left.
        Row(
            modifier.clickable(onClick = onClickOwner).wrapContentHeight().fillMaxWidth().weight(1f),
            verticalAlignment = Alignment.CenterVertically, ) {
              UrlImage(
                  url = owner.photoUrl.toString(),
                  contentDescription = "",
                  width = 24,
                  height = 24, )
              Spacer(Modifier.width(4.dp))
              Column {
                // A null displayName is shown as empty text.
                UserNameText(
                    text = owner.displayName ?: "",
                    fontSize = 14.sp,
                    color = AppColors.TextPrimary,
                    isCertified = owner.isCertified, )
                FriendStatusLabel(friendStatus = friendStatus)
              }
            }

        // Both unfollow paths, the one for a followed user and the one for a friend, call the same
        // onClickUnfollowOwner.
        FriendStatusButton(
                      friendStatus = friendStatus,
                      userName = owner.displayName,
                      onClickFollow = onClickFollowOwner,
                      onClickUnfollow = onClickUnfollowOwner,
                      onClickUnfollowFriend = onClickUnfollowOwner, )
                  }
}

/**
 * A read-only version of the owner row, with no status label and no button, where the whole row is
 * one click target.
 */
@Composable
fun OwnerSummaryRow(
  modifier: Modifier = Modifier,
  owner: EventDetail.Owner,
  onClickOwner: () -> Unit,
) {
  Row(
      modifier.clickable(onClick = onClickOwner).wrapContentHeight().fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically, ) {
        UrlImage(
            url = owner.photoUrl.toString(),
            contentDescription = "",
            width = 24,
            height = 24, )
        Spacer(Modifier.width(4.dp))
        UserNameText(
            text = owner.displayName ?: "",
            fontSize = 14.sp,
            color = AppColors.TextPrimary,
            isCertified = owner.isCertified, )
        }
}

@Composable
fun HeroImage(modifier: Modifier = Modifier, url: String) {
  // aspectRatio 1.7777778f is 16:9, so the height follows the width: an image 360dp wide is
  // 202.5dp tall. Crop fills that box and clips whatever overflows it.
  Image(
      painter = rememberUrlImagePainter(url),
      contentDescription = null,
      modifier = modifier.fillMaxWidth().aspectRatio(1.7777778f),
      contentScale = ContentScale.Crop, )
}
