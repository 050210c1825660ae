/*
 * Lays out the detail page for a ready item as one vertically scrolling column. It shows a cropped
 * 16:9 thumbnail, then a padded block with the name, the owner row, an optional follower badge,
 * the members section, the publication area, any playing users and the metadata. Every interaction
 * goes out through the callback parameters, and the only state held here is the remembered scroll
 * position. The publication area branches on the publication state, and for unpublished items
 * PublishSection branches again on utilization to show either a publish button or a disabled
 * warning button. The follower badge is composed only while the FOLLOW_PHASE1 flag is enabled for
 * the current context.
 */
package app.ui.worldcraftdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.ButtonSize
import app.report.ButtonStyle
import app.report.EventColors
import app.report.FollowerBadge
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.report.StyledSizedButton
import app.report.rememberAsyncImagePainter as rememberNetworkImagePainter
import app.context.FeatureFlag
import mu.cluster.app.R
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetail
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2 as JaltaVexDetailState

/**
 * Takes only the ready state, so it never draws loading or error content; the modifier goes to the
 * inner scrolling column, not the outer Column.
 */
@Composable
internal fun LantaDexScreen(
    modifier: Modifier = Modifier,
    uiState: JaltaVexDetailState.ContentIsReady,
    onClickUserProfile: (String) -> Unit,
    onClickFollowerCount: (String) -> Unit,
    onClickMembers: () -> Unit,
    onClickEdit: () -> Unit,
    onClickPublish: () -> Unit,
    onClickLantaDex: (String) -> Unit
) {
    val detail = uiState.detail
    // The context is read during composition because the feature flag check below needs it.
    val context = LocalContext.current

    Column {
        // The page scrolls as a whole, and the remembered scroll state keeps the position across
        // recompositions.
        Column(modifier = modifier.fillMaxSize().verticalScroll(state = rememberScrollState())
        ) {
            PortraitWidthSizeBox {
                // 16 / 9f is float division, about 1.78, so a 360 dp wide box gives a thumbnail
                // about 202.5 dp tall; Crop fills that box without distortion.
                val thumbnailModifier = Modifier.fillMaxWidth().aspectRatio(16 / 9f)
                Image(
                    painter = rememberNetworkImagePainter(detail.thumbnailUrl),
                    contentDescription = null,
                    modifier = thumbnailModifier,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            PortraitWidthSizeBox {
                val horizontalPadding = 14
                Column(modifier = Modifier.padding(horizontal = horizontalPadding.dp)
                ) {
                    // タイトル
                    Text(
                        text = detail.name,
                        color = EventColors.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )

                    Spacer(modifier = Modifier.height(14.dp))
                    // オーナー情報
                    OwnerRow(detail.owner, onClickUserProfile)

                    // When the flag is off, the 6 dp spacer and the badge are both left out, so
                    // the owner row runs straight into the 14 dp spacer.
                    if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) {
                        Spacer(modifier = Modifier.height(6.dp))
                        // The click is a FollowerCountAction built from the callback and the whole
                        // ui state, so a tap reports the owner's user id, not the count shown.
                        FollowerBadge(
                            modifier = Modifier,
                            followers = detail.followerCountByOwner,
                            onClick = FollowerCountAction(onClickFollowerCount, uiState)
                        )
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    // メンバーセクション
                    WorldMembersSection.show(detail.isOwned, onClickMembers, onClickEdit)

                    Spacer(modifier = Modifier.height(14.dp))
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth().height(1.dp),
                        color = EventColors.surface
                    )
                    Spacer(modifier = Modifier.height(14.dp))
                    // 公開ボタンセクション
                    when (val publication = detail.publication) {
                        is JaltaVexDetail.Publication.Unpublished -> {
                            // enablePublishWorldButton is passed in as isTraveler, where it both
                            // enables the button and hides the traveler notice.
                            PublishSection(
                                isTraveler = uiState.enablePublishWorldButton,
                                limitState = publication,
                                onClickPublish = onClickPublish,
                            )
                        }
                        is JaltaVexDetail.Publication.Published -> PublishedWorldCard(
                            publishedWorld = publication,
                            onClickLantaDex = onClickLantaDex,
                            onClickPublish = onClickPublish
                        )
                        else -> {}
                    }
                    // The divider and its spacing sit inside this branch, so without playing users
                    // no empty divider is drawn above the metadata.
                    when (val playingUsers = detail.playingUsers) {
                        is JaltaVexDetail.PlayingUsers.Existing -> {
                            Spacer(modifier = Modifier.height(14.dp))
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth().height(1.dp),
                                color = EventColors.surface
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            PlayingUsers(playingUsers)
                        }
                        else -> {}
                    }
                    // World Metadata
                    Spacer(modifier = Modifier.height(24.dp))
                    // Metadata is always the last item, whatever the publication or playing-user
                    // state.
                    WorldMetadata(detail.metadata)
                }
            }
        }
    }
}

/**
 * Shows publish controls for an unpublished item based on its utilization; the modifier goes to
 * the outer column, which centers its children horizontally.
 */
@Composable
internal fun PublishSection(
    modifier: Modifier = Modifier,
    isTraveler: Boolean,
    limitState: JaltaVexDetail.Publication.Unpublished,
    onClickPublish: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // NotCalculated and WithInCapacity share one branch, so an item whose utilization is not
        // yet known can still be published when isTraveler is true. Any other utilization draws
        // nothing.
        when (val utilization = limitState.utilization) {
            is JaltaVexDetail.Utilization.NotCalculated,
            is JaltaVexDetail.Utilization.WithInCapacity -> {
                Column {
                    StyledSizedButton(
                        modifier = Modifier.fillMaxWidth(),
                        style = ButtonStyle.SECONDARY,
                        size = ButtonSize.MEDIUM,
                        onClick = onClickPublish,
                        text = stringResource(id = R.string.jaltavex_post_world_button),
                        icon = painterResource(id = R.drawable.ic_launch_filled),
                        enabled = isTraveler
                    )
                    // Only when publishing is blocked for this user is an explanation added under
                    // the disabled button, centered to match it.
                    if (isTraveler == false) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = stringResource(R.string.functionlimit_traveler_text),
                            modifier = Modifier.fillMaxWidth(),
                            color = EventColors.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
            is JaltaVexDetail.Utilization.OverCapacity -> {
                // Over capacity, the button uses the danger style with a warning icon and is
                // always disabled, even if isTraveler is true. Its onClick is the shared
                // NoOpAction rather than onClickPublish.
                StyledSizedButton(
                    modifier = Modifier.fillMaxWidth(),
                    style = ButtonStyle.DANGER,
                    size = ButtonSize.MEDIUM,
                    onClick = NoOpAction.EMPTY,
                    text = stringResource(id = R.string.jaltavex_post_world_button),
                    icon = painterResource(id = R.drawable.ic_warning_filled),
                    enabled = false
                )
                Spacer(modifier = Modifier.height(14.dp))
                // Unlike the traveler notice, the limit text is inset 8 dp on each side and keeps
                // its default alignment instead of being centered.
                Text(
                    text = stringResource(
                        id = R.string.jaltavex_item_limit_break_description
                    ),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth(),
                    color = EventColors.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
            else -> {}
        }
    }
}
