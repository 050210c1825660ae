/*
 * Lays out the header of a ready detail screen as one vertically scrolling column. It shows a 16:9
 * thumbnail, then a padded block with the name beside a home icon, the owner row, an optional
 * follower badge, an owner-only edit button, a divider, an optional playing-users section and the
 * metadata. Every value shown is read from uiState.detail. Clicks go out through the three
 * callbacks, and the follower badge reports the owner's user id through UserProfileClickAction.
 */
package yo

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.context.FeatureFlag
import app.report.AppColors
import app.report.ConstrainedContent
import app.report.FollowerBadge
import app.report.rememberAsyncImagePainter
import app.ui.worldcraftdetail.OwnerRow
import app.ui.worldcraftdetail.PlayingUsers
import app.ui.worldcraftdetail.WorldMetadata
import mu.cluster.app.R
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetail
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2

@Composable
fun showHeader(
    modifier: Modifier = Modifier,
    uiState: JaltaVexDetailState2.ContentIsReady,
    onClickUserProfile: (String) -> Unit,
    onClickEdit: () -> Unit,
    onClickFollowerCount: (String) -> Unit,
) {
    // The context is read only for the follow feature flag check further down.
    val context: Context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier is applied to this inner column, not the outer one. The column
        // fills the available size and scrolls with a remembered scroll state, so the scroll
        // position survives recomposition. It is also padded clear of the navigation bar.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ConstrainedContent {
                // The thumbnail is loaded asynchronously from the URL and has no content
                // description. The 16:9 ratio fixes its height from its width: for example, 360dp
                // wide gives 202.5dp tall. Crop then fills that box by trimming the overflowing
                // edges.
                Image(
                    painter = rememberAsyncImagePainter(uiState.detail.thumbnailUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                )
            }
            Spacer(modifier = Modifier.size(14.dp))
            ConstrainedContent {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 14.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The icon and the name are aligned on their top edges. The icon is tinted
                    // with the primary text color so it matches the 18sp bold name.
                    Row(verticalAlignment = Alignment.Top) {
                        Image(
                            painter = painterResource(R.drawable.ic_home_outlined),
                            contentDescription = null,
                            modifier = Modifier.size(23.dp),
                            colorFilter = ColorFilter.tint(AppColors.TextPrimary),
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                        Text(
                            text = uiState.detail.name,
                            fontSize = 18.sp,
                            color = AppColors.TextPrimary,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Spacer(modifier = Modifier.size(14.dp))
                    OwnerRow(uiState.detail.owner, onClickUserProfile)

                    // The 6dp gap and the follower badge appear only while the follow flag is
                    // enabled. When the flag is off, the owner row runs straight into the next
                    // 14dp gap.
                    if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) {
                        Spacer(modifier = Modifier.size(6.dp))
                        // Tapping the follower count sends the owner's user id to
                        // onClickFollowerCount.
                        FollowerBadge(
                            modifier = Modifier,
                            followers = uiState.detail.followerCountByOwner,
                            onClick = UserProfileClickAction(onClickFollowerCount, uiState),
                        )
                    }

                    Spacer(modifier = Modifier.size(14.dp))
                    // Only owners see the edit button. For everyone else the two 14dp spacers sit
                    // back to back, leaving 28dp before the divider.
                    if (uiState.detail.isOwned) {
                        showEditButton(onClickEdit)
                    }
                    Spacer(modifier = Modifier.size(14.dp))
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp),
                        color = AppColors.DividerPrimary,
                    )
                    // Copying the value to a local val lets the is check below smart-cast it to
                    // Existing.
                    val playingUsers = uiState.detail.playingUsers
                    // The playing-users block, with its own 16dp spacing and a secondary divider,
                    // is drawn only for the Existing variant. Any other variant goes straight to
                    // the metadata after a single 16dp gap.
                    if (playingUsers is JaltaVexDetail.PlayingUsers.Existing) {
                        Spacer(modifier = Modifier.size(16.dp))
                        PlayingUsers(playingUsers)
                        Spacer(modifier = Modifier.size(16.dp))
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp),
                            color = AppColors.DividerSecondary,
                        )
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                    WorldMetadata(uiState.detail.metadata)
                }
            }
        }
    }
}
