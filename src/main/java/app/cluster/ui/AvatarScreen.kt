/*
 * Renders an avatar screen: a pull-to-refresh box wraps a lazy grid whose first four rows span the
 * full width (a label, the web upload section, an action button and a second label), followed by
 * one cell per avatar. All data comes in through the view model's ready state, and every user
 * action leaves through a callback, so the screen keeps no state of its own beyond remembered
 * refresh and interaction state. Each avatar cell picks a highlighted or plain layout depending on
 * whether it is the current avatar. Both layouts show thumbnails loaded from a URL, with a bundled
 * icon when the URL is empty.
 */
package app.cluster.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.window.core.layout.WindowWidthSizeClass
import coil.compose.rememberAsyncImagePainter
import mu.cluster.app.ui.avatar.AvatarViewModel
import avatar.Avatar as AvatarInfo
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.report.WindowSizeLocal
import app.report.ClusterButton
import app.report.StyledSizedButton
import app.report.ButtonStyle
import app.report.ButtonSize
import app.report.AppColors
import strokes.outlineStroke as buttonBorder
import app.report.backgroundColor
import app.report.contentColor
import app.report.borderColor

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun AvatarScreen(
    modifier: Modifier = Modifier,
    uiState: AvatarViewModel.ScreenState.ContentIsReady,
    onRefresh: () -> Unit,
    onClickVrmUpload: () -> Unit,
    onClickRealityIntegration: () -> Unit,
    onClickAvatar : (AvatarInfo) -> Unit,
) {
    // The refresh state is keyed to uiState.isRefreshing, so the indicator shows for as long as
    // the caller keeps that flag true. A pull only calls onRefresh; it does not change the flag
    // here.
    val pullRefreshState = rememberPullRefreshState(uiState.isRefreshing, onRefresh)
    Box(modifier = modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState)
    ) {
        AvatarGrid(uiState.avatars, uiState.vrmUploadEnabled, onClickVrmUpload, onClickRealityIntegration, onClickAvatar)
        // Declared after the grid inside the Box, so it is drawn on top of the grid at the top
        // center.
        PullRefreshIndicator(uiState.isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

@Composable
@OptIn(ExperimentalFoundationApi::class)
fun AvatarGrid(
    avatars: List<AvatarInfo>,
    vrmUploadEnabled: Boolean,
    onClickVrmUpload: () -> Unit,
    onClickRealityIntegration: () -> Unit,
    onItemSelected: (AvatarInfo) -> Unit
) {
    // MEDIUM or EXPANDED width classes give 4 columns; every other width class gives 2.
    val widthSizeClass = WindowSizeLocal.current.widthSizeClass
    val columns = if (widthSizeClass == WindowWidthSizeClass.MEDIUM ||
        widthSizeClass == WindowWidthSizeClass.EXPANDED
    ) 4 else 2

    // With 2 columns on a 360 dp wide window, each cell is (360 - 2*16 padding - 8 spacing) / 2 =
    // 160 dp wide. Rows are 16 dp apart.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // 미디움 테블릿일 경우 텍스트들은 전체 영역을 꽉 채워야 한다.
        item(span = { GridItemSpan(this.maxLineSpan) }) {
            // Receives the grid item scope of this full-width row.
            ButtonLambdas.addAvatarLabel(this)
        }
        // VRM From Web 버튼
        item(span = { GridItemSpan(this.maxLineSpan) }) {
            // The same enabled flag both disables the button and shows the notice text below it.
            UploadFromWebSection(
                onClick = onClickVrmUpload,
                enabled = vrmUploadEnabled
            )
        }
        // 리얼리티 통합 버튼
        item(span = { GridItemSpan(this.maxLineSpan) }) {
            // Uses ActionButton's default style and size.
            ActionButton(onClick = onClickRealityIntegration)
        }
        // 아바타 목록 텍스트
        item(span = { GridItemSpan(this.maxLineSpan) }) {
            // After these four full-span rows, avatars fill one cell each. With 2 columns and 5
            // avatars, the last row holds a single card.
            ButtonLambdas.yourAvatarsLabel(this)
        }
        // 가변 아바타 리스트
        items(avatars) { avatar ->
            AvatarItem(item = avatar, onItemSelected = onItemSelected)
        }
    }
}

@Composable
@Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
fun AvatarImage(url: String) {
    // The background comes before the size steps and the clip comes last, so a loaded image is
    // cropped to the same 16 dp corners. The aspect ratio sets height = width / 0.7072136, so a
    // 144 dp wide image (a 160 dp cell minus 8 dp padding each side) is about 204 dp tall.
    val modifier = Modifier
        .background(Color.Unspecified, RoundedCornerShape(16.dp))
        .fillMaxWidth()
        .aspectRatio(0.7072136f)
        .clip(RoundedCornerShape(16.dp))
    // An empty URL still gets a box of the same size, so cells with and without thumbnails stay
    // the same height in the grid.
    if (url.isNotEmpty()) {
        // The painter is remembered per URL and loads asynchronously. Crop fills the whole frame,
        // cutting off whatever overflows the aspect ratio.
        Image(
            modifier = modifier,
            painter = rememberAsyncImagePainter(url),
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
    } else {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Image(
                modifier = Modifier.size(40.dp),
                painter = painterResource(mu.cluster.app.R.drawable.ic_language_unknown_color),
                contentDescription = null,
            )
        }
    }
}

@Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
@Composable
fun CheckMark(modifier: Modifier = Modifier) {
    // Only the top-end and bottom-start corners are rounded, by 24 dp. This matches the 24 dp
    // corners of the selected card's background, so placed at TopEnd it follows that card's
    // corner.
    Box(
        modifier = modifier
            .background(AppColors.SelectedBackground, RoundedCornerShape(topEnd = 24.dp, bottomStart = 24.dp))
            .size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier.size(20.dp),
            painter = painterResource(mu.cluster.app.R.drawable.ic_check_outlined_white),
            contentDescription = null,
        )
    }
}

@Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
@Composable
fun SelectedAvatarItem(
    modifier: Modifier = Modifier,
    avatar: AvatarInfo,
    onItemSelected: (AvatarInfo) -> Unit
) {
    // The selectable modifier sits on the outer Box, so the check mark overlay is part of the
    // touch target too. When an avatar is invalid, enabled is false and the card ignores taps
    // while still being shown.
    Box(
        modifier = modifier
            .selectable(
                selected = avatar.isCurrentAvatar,
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(color = Color.Unspecified),
                enabled = !avatar.invalid,
                onClick = { onItemSelected(avatar) }
            )
    ) {
        // The highlight background and its 8 dp inner padding apply only to the Column, which is
        // what makes the selected card look different from a plain one.
        Column(
            modifier = Modifier
                .background(AppColors.SelectedBackground, RoundedCornerShape(24.dp))
                .padding(8.dp),
            verticalArrangement = Arrangement.Top
        ) {
            AvatarImage(avatar.thumbnailUrl)
            Spacer(modifier = Modifier.size(4.dp))
            // A null name shows as empty text. Long names stop at two lines with an ellipsis, and
            // bold weight marks the current avatar.
            Text(
                text = avatar.avatarName ?: "",
                color = AppColors.SelectedText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // Declared after the Column, so it is drawn over the card's top-right corner.
        CheckMark(Modifier.align(Alignment.TopEnd))
    }
}

@Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
@Composable
fun AvatarItemCard(
    modifier: Modifier = Modifier,
    avatar: AvatarInfo,
    onItemSelected: (AvatarInfo) -> Unit
) {
    // The padding comes before selectable, so the 8 dp margin sits outside the tap area. It
    // matches the selected card's inner padding, so thumbnails in both layouts end up the same
    // size.
    Column(
        modifier = modifier
            .padding(8.dp)
            .selectable(
                selected = avatar.isCurrentAvatar,
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(color = Color.Unspecified),
                enabled = !avatar.invalid,
                onClick = { onItemSelected(avatar) }
            )
    ) {
        AvatarImage(avatar.thumbnailUrl)
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = avatar.avatarName ?: "",
            color = AppColors.PrimaryText,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Composable
fun AvatarItem(
    modifier: Modifier = Modifier,
    item: AvatarInfo,
    onItemSelected: (AvatarInfo) -> Unit
) {
    // Only this flag chooses the layout. Both branches receive the same modifier and callback.
    if (item.isCurrentAvatar) {
        SelectedAvatarItem(modifier, item, onItemSelected)
    } else {
        AvatarItemCard(modifier, item, onItemSelected)
    }
}

@Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
@Composable
fun SectionTitle(text: String) {
    // Only the top side gets padding (16 dp); the other three sides are zero.
    Text(
        text = text,
        modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
        color = AppColors.PrimaryText,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}

@Suppress("COMPOSE_APPLIER_CALL_MISMATCH")
@Composable
fun ActionButton(
    onClick: () -> Unit,

    style: ButtonStyle = ButtonStyle.DEFAULT,
    size: ButtonSize = ButtonSize.MEDIUM
) {
    // Height comes from the chosen size and colors come from the style's properties. The border is
    // drawn with the style's border color and a width argument of 1.
    ClusterButton(
        modifier = Modifier.height(size.height).fillMaxWidth(),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(style.backgroundColor, style.contentColor),
        border = buttonBorder(style.borderColor, 1),
        content = ButtonLambdas.blankIntegrationContent
    )
}

@Composable
fun UploadFromWebSection(
    onClick: () -> Unit,
    enabled: Boolean
) {
    // Stacks the button and, when it is disabled, a centered notice below it.
    Column(Modifier) {
        // VRM From Web 버튼
        StyledSizedButton(
            modifier = Modifier.fillMaxWidth(),
            style = ButtonStyle.DEFAULT,
            size = ButtonSize.MEDIUM,
            onClick = onClick,
            text = stringResource(mu.cluster.app.R.string.vrm_upload_from_web),
            enabled = enabled
        )
        // VRM 업로드가 비활성화되었을 때 안내 문구 표시
        if (!enabled) {
            // The 8 dp spacer and the notice exist only while upload is disabled. When enabled,
            // the section is just the button.
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = stringResource(mu.cluster.app.R.string.functionlimit_traveler_text),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.NoticeText,
                fontSize = 12.sp,
                fontWeight = FontWeight.W200,
                textAlign = TextAlign.Center
            )
        }
    }
}
