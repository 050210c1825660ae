/*
 * Draws Compose list rows for worlds and a matching loading skeleton. Each row shows a thumbnail
 * on the left and the name, stats summary and visibility tag on the right. WorldRow and
 * EditableWorldCard both hand off to the private WorldCard and differ only in the menu list they
 * pass. When a list is given, WorldCard adds an overflow button that opens a dismissible dialog
 * listing the entries. The shared card size constants keep the skeleton block and the real
 * thumbnail the same size, so rows line up when loading ends.
 */
package app.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.ListWorld
import app.ui.common.RoomVisibility
import androidx.compose.foundation.shape.RoundedCornerShape as TagShape
import app.report.MenuItem as MenuItem2
import app.report.CaptionText as WorldNameText
import app.report.AppColors
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import mu.cluster.app.R

/**
 * Thumbnail and skeleton block width, kept as a Float and turned into dp where used, so 160f
 * becomes 160.dp; cardHeight gives a 160 by 90 block.
 */
private val cardWidth = 160f

private val cardHeight = 90f

@Composable
private fun visibilityLabel(type: RoomVisibility) {
    // Public worlds emit nothing at all, so only Unlisted and Private rows get a tag, each in its
    // own color.
    when (type) {
        is RoomVisibility.Public -> {}
        is RoomVisibility.Unlisted ->
            tagText(color = AppColors.unlistedTag, text = stringResource(R.string.unlisted_label))
        is RoomVisibility.Private ->
            tagText(color = AppColors.privateTag, text = stringResource(R.string.world_label_private))
    }
}

/**
 * Outlined pill label whose border and text share one color; the fixed 21dp height minus 4dp
 * padding top and bottom leaves 13dp for the 10sp text.
 */
@Composable
internal fun tagText(color: Color, text: String) {
    Box(
        modifier = Modifier
            .height(21.dp)
            .border(1.dp, color, TagShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = color,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

// Shimmering skeleton block shown while content is loading
@Composable
private fun placeholder(width: Dp, height: Dp) {
    // Because visible is always true, the shimmer never turns off; the caller removes the whole
    // block once data arrives.
    Box(modifier = Modifier
        .width(width)
        .height(height)
        .clip(RoundedCornerShape(8.dp))
        .placeholder(
            visible = true,
            color = AppColors.skeleton,
            highlight = PlaceholderHighlight.shimmer(highlightColor = AppColors.skeletonHighlight),
        )
    )
}

/**
 * Read-only row: passing null for menuItems means WorldCard shows no overflow button and no
 * dialog.
 */
@Composable
fun WorldRow(
    modifier: Modifier = Modifier,
    world: ListWorld,
    onClick: () -> Unit,
) {
    WorldCard(
        modifier = modifier,
        world = world,
        menuItems = null,
        onClick = onClick,
    )
}

@Composable
private fun WorldCard(
    modifier: Modifier = Modifier,
    world: ListWorld,
    menuItems: List<MenuItem2>? = null,
    onClick: () -> Unit,
) {
    // The click area spans the whole row, thumbnail and text column alike, while the menu
    // IconButton handles its own taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Crop fills the fixed 160 by 90 box and cuts off whatever sticks out, so thumbnails of
        // any aspect ratio keep the row height stable.
        Image(
            painter = rememberAsyncImagePainter(world.thumbnailUrl),
            contentDescription = null,
            modifier = Modifier
                .width(cardWidth.dp)
                .height(cardHeight.dp)
                .border(1.dp, AppColors.cardBorder, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        Spacer(
            modifier = Modifier
                .width(8.dp)
        )
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the name all the width left over, which pushes the 16dp menu
                // button to the row's right end.
                WorldNameText(
                    Modifier
                        .weight(1f),
                    name = world.name,
                    showBetaIcon = world.isBeta,
                    fontWeight = FontWeight.Normal,
                )
                if (menuItems != null) {
                    // The state object itself is kept, not just its value, because
                    // ClusterMenuItemsContent receives it and so shares the same open flag as the
                    // button and dialog here; being inside the if, it only exists while menuItems
                    // is non-null.
                    val expandedState = remember { mutableStateOf(false) }
                    var expanded by expandedState
                    IconButton(
                        onClick = { expanded = true },
                        modifier = Modifier
                            .size(16.dp),
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_more_vert_outlined),
                            contentDescription = null,
                        )
                    }
                    // The dialog opens 8dp below its anchor and clears the flag on dismiss, so the
                    // next button tap can open it again.
                    DismissibleDialog(
                        visible = expanded,
                        onDismissRequest = { expanded = false },
                        offset = DpOffset(0.dp, 8.dp),
                    ) {
                        ClusterMenuItemsContent(
                            friends = menuItems,
                            expandedState = expandedState,
                        )(this)
                    }
                }
            }
            Spacer(
                modifier = Modifier
                    .size(4.dp)
            )
            ClusterSummaryRow(summary = world.worldStatsSummary)
            Spacer(
                modifier = Modifier
                    .size(4.dp)
            )
            // Comes last, so for public worlds the column simply ends with the spacer after the
            // stats row.
            visibilityLabel(world.privacyType)
        }
    }
}

/**
 * Mirrors WorldCard's layout: the same 160 by 90 block, the same 8dp gap, and two 16dp bars of
 * 200dp and 120dp standing in for the name and summary lines, 4dp apart.
 */
@Composable
fun SkeletonRow(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        placeholder(cardWidth.dp, cardHeight.dp)
        Spacer(
            modifier = Modifier
                .width(8.dp)
        )
        Column {
            placeholder(200.dp, 16.dp)
            Spacer(
                modifier = Modifier
                    .size(4.dp)
            )
            placeholder(120.dp, 16.dp)
        }
    }
}


/**
 * Builds a two-entry menu, Edit first and Delete second, with labels resolved from resources on
 * each composition; the row click itself still goes to onClick.
 */
@Composable
fun EditableWorldCard(
    modifier: Modifier = Modifier,
    world: ListWorld,
    onClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    WorldCard(
        modifier = modifier,
        world = world,
        menuItems = listOf(
            MenuItem2(text = stringResource(R.string.edit_button), onClick = onEditClick),
            MenuItem2(text = stringResource(R.string.delete_button), onClick = onDeleteClick),
        ),
        onClick = onClick,
    )
}
