/*
 * Shows a paged list of liked users whose rows report the tapped username. Items come from the
 * ready state's paging flow, keyed by user id, with a spinner row while the next page loads.
 * Append failures go to the caller, and the first load shows a centered loading or error view over
 * the list.
 */
package app.ui.likeduserlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.report.AppColors
import app.report.ErrorState
import app.report.LoadingIndicator
import app.report.UrlImage
import app.report.WeightedText as weightedText
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import app.likedusers.LikedUser
import mu.cluster.app.ui.likeduserlist.LikedUserListUiState

@Composable
internal fun LikedUserList(
    modifier: Modifier = Modifier,
    uiState: LikedUserListUiState.ContentIsReady,
    onClickUser: (username: String) -> Unit,
    onLoadStateError: (Throwable) -> Unit,
) {
  // Collecting here ties the paging flow to this composition, and reading an index below also
  // tells the pager which pages to load.
  val likedUsers = uiState.likedUserListPagingFlow.collectAsLazyPagingItems()

  Box(
      modifier = modifier.fillMaxSize(),
      contentAlignment = Alignment.Center,
  ) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {

      items(
          count = likedUsers.itemCount,
          key = likedUsers.itemKey(key = UserKeySelector),
      ) { index ->
        val item = likedUsers[index]
        // Placeholder slots are null and render nothing.
        if (item != null) {
          LikedUserItem(item = item, onClick = onClickUser)
        }
      }

      // Only the append state adds a footer: a progress row while loading, or no row on failure,
      // with the error passed to the caller.
      when (val state = likedUsers.loadState.append) {
        is LoadState.NotLoading -> Unit
        is LoadState.Loading -> item(content = LikedUserListComposables.itemContent)
        is LoadState.Error -> onLoadStateError(state.error)
      }
    }

    // This is drawn after the list inside the centered Box, so the initial load's spinner or error
    // view sits on top of it.
    when (likedUsers.loadState.refresh) {
      is LoadState.NotLoading -> Unit
      is LoadState.Loading -> LoadingIndicator()
      is LoadState.Error -> ErrorState()
    }
  }
}

@Composable
private fun LikedUserItem(item: LikedUser, onClick: (username: String) -> Unit) {
  Row(
      modifier = Modifier
          .clickable {
            onClick(item.username)
          }
          .fillMaxWidth()
          .padding(
              horizontal = 16.dp,
              vertical = 8.dp,
          ),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
  ) {
    UrlImage(
        url = item.photoUrl,
        contentDescription = "",
        width = 48,
        height = 48,
    )

    // This resolves to the imported foundation Spacer, because an explicit import comes before the
    // same-package Spacer below, which gives a 12dp gap.
    Spacer(Modifier.width(12.dp))

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      weightedText(
          text = item.displayName,
          fontSize = 12.sp,
          fontWeight = FontWeight.Bold,
          color = AppColors.text,
          isCertified = item.isCertified,
      )
      Text(
          text = "@" + item.username,
          color = AppColors.subtitle,
          fontSize = 12.sp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
      )
    }
  }
}

/**
 * Despite its name, this shows a 24dp-high circular progress indicator and serves as the append
 * footer row.
 */
@Composable
internal fun Spacer(modifier: Modifier = Modifier) {
  Box(
      modifier = modifier,
  ) {
    CircularProgressIndicator(
        modifier = Modifier
            .height(24.dp),
        strokeWidth = 2.dp,
    )
  }
}
