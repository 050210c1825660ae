/*
 * Renders an entry section for a world space from one SpaceWorldMetaInfo: a fixed title, a card
 * with thumbnail, name and owner, the description, then a full-width button. The caller's onClick
 * is passed unchanged to both the thumbnail and the button, so tapping either one triggers the
 * same action. None of these composables hold state, and everything they show comes from metaInfo
 * or from string and color resources.
 */
package app.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.avatar.SpaceButtonContent.spaceButton
import mu.cluster.app.ui.photolist.Listing
import androidx.compose.foundation.clickable as clickableItem
import app.report.AppColors
import app.report.rememberAsyncImagePainter as AsyncImage
import androidx.compose.material.Button as NormalButton
import app.report.UrlImage as RemoteImage
import app.report.WeightedText
import mu.cluster.app.R

/**
 * Stacks its children vertically, with 8dp gaps around the card and a larger 16dp gap before the
 * button. The modifier applies only to the outer Column.
 */
@Composable
fun EntrySection(
    modifier: Modifier = Modifier,
    metaInfo: Listing.SpaceListing.SpaceWorldMetaInfo,
    onClick: () -> Unit,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.entry_space_title_world),
            color = AppColors.Foreground,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
        )

        Spacer(Modifier.height(8.dp))

        MetaInfoCard(
            metaInfo = metaInfo,
            onClick = onClick,
        )

        Spacer(Modifier.height(8.dp))

        // The description uses ExtraLight weight to set it apart from the Normal-weight title and
        // name, and it has no line limit.
        Text(
            text = metaInfo.description,
            color = AppColors.Foreground,
            fontSize = 14.sp,
            fontWeight = FontWeight.ExtraLight,
        )

        Spacer(Modifier.height(16.dp))

        ActionButton(onClick = onClick)
    }
}

/**
 * Places the thumbnail on the left and a column with the name and owner on the right. Only the
 * thumbnail is clickable, not the text.
 */
@Composable
fun MetaInfoCard(
    metaInfo: Listing.SpaceListing.SpaceWorldMetaInfo,
    onClick: () -> Unit,
) {
    Row {
        // Width is fixed at 160dp and the aspect ratio sets the height: 160 / 1.7777778 gives
        // 90dp. Crop fills that box and trims images with other proportions. Clip comes before
        // clickable, so the touch indication is clipped to the rounded corners.
        Image(
            painter = AsyncImage(metaInfo.thumbnailUrl),
            contentDescription = null,
            modifier = Modifier
                .width(160.dp)
                // 16:9 thumbnail
                .aspectRatio(1.7777778f)
                .clip(RoundedCornerShape(8.dp))
                .clickableItem(onClick = { onClick() }),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(8.dp))
        Column {
            Text(
                text = metaInfo.name,
                color = AppColors.Foreground,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
            Spacer(Modifier.height(8.dp))
            Row {
                RemoteImage(
                    metaInfo.owner.iconUrl,
                    "",
                    16,
                    16,
                )
                Spacer(Modifier.width(8.dp))
                // The owner name is capped at two lines, and isCertified passes through the
                // owner's verified flag.
                WeightedText(
                    text = metaInfo.owner.name,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Thin,
                    color = AppColors.SecondaryText,
                    isCertified = metaInfo.owner.isVerifiedUser,
                    iconSize = 16f,
                    maxLines = 2,
                )
            }
        }
    }
}

/**
 * The button's content comes from the shared spaceButton lambda, so the label is defined there.
 * This function only sets the shape, padding, colors and full width.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
) {
    NormalButton(
        shape = RoundedCornerShape(8.dp),
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        contentPadding = PaddingValues(12.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.ButtonBackground,
            contentColor = AppColors.Foreground,
        ),
        content = spaceButton,
    )
}
