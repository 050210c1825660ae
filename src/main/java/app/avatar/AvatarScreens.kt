/*
 * Composable UI for picking an avatar: avatarPicker stacks a header row, holding a back button and
 * a title, above avatarRow, a horizontal lazy list that renders each AvatarInfo as a card. Cards
 * for the current avatar go through avatarOption, which adds a surface background and a check-mark
 * badge; all others go through avatarOptionWithName. Both card kinds draw their image with
 * languageLabel, outline themselves when selected, and report taps through the onClick callback
 * passed down from the picker. Selection state therefore lives with the caller, which passes
 * selected back in. avatarOptionItem repeats the row's dispatch for use outside the row.
 */
package app.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.rememberThrottledClick as g
import app.report.EventColors
import app.ui.common.AvatarInfo
import app.avatar.ArrowIconContent.arrowIcon
import coil.compose.rememberAsyncImagePainter
import mu.cluster.app.R

/**
 * Draws a fixed-size image tile: width is 120dp and aspectRatio sets the height to about 120 /
 * 0.7072 ≈ 169.7dp, so a loaded image and the placeholder take the same space.
 */
@Composable
fun languageLabel(imageUrl: String) {
    val mod = Modifier
        .background(Color.Transparent, RoundedCornerShape(24.dp))
        .width(120.dp)
        .aspectRatio(0.7072136f)
        .clip(RoundedCornerShape(24.dp))
    when {
        // A non-empty URL is loaded asynchronously through Coil; Crop fills the whole tile and the
        // clip trims the image to the 24dp rounded corners.
        imageUrl.isNotEmpty() -> {
            Image(
                painter = rememberAsyncImagePainter(imageUrl),
                contentDescription = null,
                modifier = mod,
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center
            )
        }
        // Placeholder icon when there is no image URL
        else -> Box(modifier = mod, contentAlignment = Alignment.Center) {
            Image(
                painterResource(R.drawable.ic_language_unknown_color),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
        }
    }
}

@Composable
fun avatarRow(
    modifier: Modifier = Modifier,
    selected: AvatarInfo?,
    avatars: List<AvatarInfo>,
    onClickAvatar: (AvatarInfo) -> Unit
) {
    // The list has a fixed 280dp height, 24dp padding on every side and 8dp gaps between cards.
    LazyRow(
        modifier = modifier.height(280.dp),
        contentPadding = PaddingValues(24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A card is highlighted when it equals selected under AvatarInfo's ==, so a null selected
        // highlights none; current avatars get the badge card and all others the plain named card.
        items(avatars) { avatar ->
            when (avatar.isCurrentAvatar) {
                true -> avatarOption(Modifier, selected == avatar, avatar, onClickAvatar)
                else -> avatarOptionWithName(
                    Modifier,
                    selected == avatar,
                    avatar,
                    onClickAvatar
                )
            }
        }
    }
}

@Composable
fun avatarPicker(
    modifier: Modifier = Modifier,
    selected: AvatarInfo?,
    avatars: List<AvatarInfo>,
    onClickAvatar: (AvatarInfo) -> Unit,
    onClickBack: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The back click is wrapped in g before it is handed to IconButton, and arrowIcon
            // supplies the button content.
            IconButton(onClick = g { onClickBack() }, content = arrowIcon)
            // weight(1f) gives the title all the width left after the button and the 24dp spacer,
            // and the text is centered within that space.
            Text(
                stringResource(id = R.string.enter_with_this_avatar_label_choose),
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(24.dp))
        }
        // No modifier is passed here, so the row keeps its own default height and padding.
        avatarRow(selected = selected, avatars = avatars, onClickAvatar = onClickAvatar)
    }
}

@Composable
fun checkMark(modifier: Modifier = Modifier) {
    // Only the top-end and bottom-start corners are rounded, so when the badge sits at a card's
    // top-end corner its outer edge follows the card's 24dp rounding.
    Box(
        modifier = modifier
            .background(EventColors.Surface, RoundedCornerShape(topEnd = 24.dp, bottomStart = 24.dp))
            .size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(painterResource(R.drawable.ic_check_outlined_white), contentDescription = null, modifier = Modifier.size(20.dp))
    }
}

@Composable
fun avatarOption(
    modifier: Modifier = Modifier,
    selected: Boolean,
    avatar: AvatarInfo,
    onClick: (AvatarInfo) -> Unit
) {
    // When selected, a 4dp Accent border with 24dp corners is added; selectable turns clicks off
    // for avatars marked invalid and uses a transparent ripple, so a press shows no ripple color.
    val mod = modifier
        .then(if (selected) modifier.border(4.dp, EventColors.Accent, RoundedCornerShape(24.dp)) else modifier)
        .selectable(
            selected = selected,
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(color = Color.Transparent),
            enabled = !avatar.invalid,
            onClick = { onClick(avatar) }
        )

    Box(modifier = mod, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .background(EventColors.Surface, RoundedCornerShape(24.dp))
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tile and the name below share the 120dp width, so the text lines up with the
            // image.
            languageLabel(avatar.thumbnailUrl)
            Spacer(modifier = Modifier.size(4.dp))
            // Longer names wrap to at most two lines and then end in an ellipsis.
            Text(
                text = avatar.avatarName,
                modifier = Modifier.width(120.dp),
                textAlign = TextAlign.Center,
                color = EventColors.Primary,
                fontWeight = FontWeight.SemiBold,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // The badge is drawn on every card built by this function, whether or not selected is
        // true.
        checkMark(modifier = Modifier.align(Alignment.TopEnd))
    }
}

@Composable
fun avatarOptionWithName(
    modifier: Modifier = Modifier,
    selected: Boolean,
    avatar: AvatarInfo,
    onClick: (AvatarInfo) -> Unit
) {
    // Applies the same border, click and invalid-avatar rules as avatarOption, but without the
    // surface background or the badge.
    val mod = modifier
        .then(if (selected) modifier.border(4.dp, EventColors.Accent, RoundedCornerShape(24.dp)) else modifier)
        .selectable(
            selected = selected,
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(color = Color.Transparent),
            enabled = !avatar.invalid,
            onClick = { onClick(avatar) }
        )

    Column(
        modifier = mod,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        languageLabel(avatar.thumbnailUrl)
        Spacer(modifier = Modifier.size(4.dp))
        // An empty name draws no Text, so the card ends at the 4dp spacer below the image.
        when {
            avatar.avatarName.isNotEmpty() -> Text(
                text = avatar.avatarName,
                modifier = Modifier.width(120.dp),
                textAlign = TextAlign.Center,
                color = EventColors.Secondary,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Chooses the card type by isCurrentAvatar, the same rule avatarRow applies, and forwards the
 * caller's modifier to the chosen card.
 */
@Composable
fun avatarOptionItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    avatar: AvatarInfo,
    onClick: (AvatarInfo) -> Unit
) {
    when (avatar.isCurrentAvatar) {
        true -> avatarOption(modifier, selected, avatar, onClick)
        else -> avatarOptionWithName(modifier = modifier, selected, avatar, onClick)
    }
}
