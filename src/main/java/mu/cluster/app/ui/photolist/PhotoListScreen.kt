/*
 * Renders a photo gallery: a paged four-column grid with full-width date headers, and a
 * full-screen pager that shows one photo with a draggable info panel for upload time and location.
 * PhotoListScreen collects the view model's flows, derives a style for the current route and
 * applies orientation, bar colours and system-bar visibility to the activity. Route changes come
 * from the view model's selection flow and reach the NavHost in PhotoListScreenContent, and back
 * presses go through navigateBack. In the pager, gestures feed applyTransform, which writes scale
 * and offset states; animateToPanelState realigns them to the panel height that PhotoInfoCard
 * measures.
 */
package mu.cluster.app.ui.photolist

import android.annotation.SuppressLint
import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.NavigateNext
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.report.rememberThrottledClick
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Size as CoilSize
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.util.DateFormatter.formatLocalized as formatBestPattern
import app.report.showScaffold as AppTopBar
import app.report.TopBarColors as BarStyle
import app.report.ClusterColors
import app.report.ErrorState
import app.report.LoadingContent as LoadingState
import app.report.WindowSizeLocal as LocalDeviceType
import app.report.AppFonts.fontFamily as NumericFontFamily
import app.report.UserIcon as RemoteIcon
import app.report.UserName as StyledText
import app.report.screenTrackEffect as TrackScreen
import coil.compose.rememberAsyncImagePainter as rememberImagePainter
import app.window.computeOrientation as defaultOrientation
import app.window.hideSystemBars
import app.window.showSystemBars
import app.transform.ScaleAndOffset as TransformTarget
import app.transform.animateZoomAndOffsetBy as animateTransform
import app.transform.TransformableModifier
import java.time.OffsetDateTime
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mu.cluster.app.R
import app.photolist.PhotoListingSelection as PhotoIndex
import app.photolist.PhotoListScreenAppearance as PhotoScreenStyle
import app.photolist.PhotoListingContentSnapshot as ScrollContext
import app.analytics2.ScreenViewTracker
import app.analytics2.AnalyticsScreen as TrackedScreen
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.composed
import mu.cluster.app.ui.photolist.PhotoListMode as PhotoScreen
import mu.cluster.app.ui.photolist.PhotoListUiState as PhotoDetailUiState
import mu.cluster.app.ui.photolist.PhotoContentIndexPair as PhotoSelection
import mu.cluster.app.ui.photolist.PhotoListingInitialPhoto as ScrollRequest

/**
 * Bottom info panel of the detail view. Its vertical position follows layout.targetOffset, and its
 * opacity follows layout.isExpanded. Each time it is laid out, it writes its measured height into
 * layout.panelHeightState.
 */
@Composable
fun PhotoInfoCard(
    modifier: Modifier = Modifier,
    padding: PaddingValues,
    layout: PhotoDetailLayout,
    metadata: PhotoListItem.PhotoContent.Metadata,
    onLocationClick: (PhotoListItem.PhotoContent.PhotoLocation) -> Unit
) {
    // While the panel is dragged, the offset snaps so it tracks the finger with no lag. When the
    // panel settles to Expanded or Collapsed, a 300 ms tween is used instead. The remember key is
    // layout.value, so the spec is rebuilt on each state change.
    val offsetSpec by remember(layout.value) {
        derivedStateOf<AnimationSpec<Float>> {
            when (layout.value) {
                is InfoPanelValue.Dragging -> snap()
                is InfoPanelValue.Expanded, is InfoPanelValue.Collapsed -> tween(300)
            }
        }
    }
    // The animated value feeds the offset modifier below, so a larger targetOffset pushes the
    // panel further down.
    val offset by animateFloatAsState(layout.targetOffset, offsetSpec)
    val density = LocalDensity.current
    val targetAlpha by remember(layout.isExpanded) {
        derivedStateOf { if (layout.isExpanded) 1.0f else 0.0f }
    }
    // Expanding fades in over 250 ms after a 50 ms delay. Collapsing drops to fully transparent at
    // once, so the panel does not linger while it slides away.
    val alphaSpec by remember(layout.isExpanded) {
        derivedStateOf<AnimationSpec<Float>> { if (layout.isExpanded) tween(250, 50) else snap() }
    }
    val alpha by animateFloatAsState(targetAlpha, alphaSpec)
    Column(
        modifier = modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .alpha(alpha)
            .padding(padding)
            .offset { IntOffset(0, offset.roundToInt()) }
    ) {
        // The height stored is the bottom padding plus this surface's measured height, both in dp.
        // For example, 48 dp of padding and 600 px measured at density 3 (200 dp) store 248.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(ClusterColors.Surface)
                .onGloballyPositioned { coordinates ->
                    // Panel height includes the bottom padding below it.
                    layout.panelHeightState.value =
                        (padding.calculateBottomPadding() + with(density) { coordinates.size.height.toDp() }).value
                    // Heights measured during a drag are stored but not applied. Once the panel is
                    // Expanded or Collapsed, the current value is passed back to update, so a new
                    // height, for example after rotation or when the location card replaces the
                    // not-found box, is taken into account.
                    if (layout.valueState.value !is InfoPanelValue.Dragging) {
                        layout.update(layout.valueState.value)
                    }
                }
        ) {
            HorizontalDivider(color = ClusterColors.Background)
            Spacer(Modifier.size(8.dp))
            // A 32 by 4 dp divider with rounded corners, centred at the top of the panel as a
            // small bar.
            HorizontalDivider(
                modifier = Modifier
                    .width(32.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(ClusterColors.SurfaceVariant)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(Modifier.size(20.dp))
            // Upload time is formatted through formatBestPattern with year, month, day, weekday,
            // hour and minute. The horizontal insets keep it clear of a cutout or a side
            // navigation bar in landscape.
            Text(
                text = formatBestPattern("yyyyMMMd EEEEEEE HHmm", metadata.uploadedAt),
                modifier = Modifier
                    .windowInsetsPadding(
                        WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal)
                            .union(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal))
                    )
                    .padding(horizontal = 12.dp),
                color = ClusterColors.TextPrimary,
                fontSize = 14.sp,
                fontFamily = NumericFontFamily
            )
            Spacer(Modifier.size(8.dp))
            // Location block on the background colour, with 24 dp above the section and 40 dp
            // below it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ClusterColors.Background)
                    .padding(horizontal = 12.dp)
            ) {
                Spacer(Modifier.size(24.dp))
                // The expanded flag gates the card's click, so the card responds only while the
                // panel is fully Expanded, not while it is Collapsed or mid-drag.
                PhotoLocationSection(
                    modifier = Modifier.windowInsetsPadding(
                        WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal)
                            .union(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal))
                    ),
                    location = metadata.location,
                    expanded = layout.value is InfoPanelValue.Expanded,
                    onClick = onLocationClick
                )
                Spacer(Modifier.size(40.dp))
            }
        }
    }
}

/**
 * Fixed 90 dp rounded box that PhotoLocationSection shows when the photo has no location. The
 * message wraps to at most two lines and is ellipsized beyond that.
 */
@Composable
fun MetadataNotFound(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(90.dp)
            .background(ClusterColors.SurfaceVariant, RoundedCornerShape(16.dp))
    ) {
        Text(
            text = stringResource(R.string.metadata_not_fonund),
            modifier = Modifier.align(Alignment.Center),
            color = ClusterColors.TextSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Row showing a location thumbnail, the title and owner, and a trailing arrow. Clipping before
 * clickable keeps the ripple inside the rounded shape. The click is disabled unless expanded is
 * true.
 */
@SuppressLint("ModifierParameter")
@Composable
fun PhotoLocationCard(
    modifier: Modifier = Modifier,
    location: PhotoListItem.PhotoContent.PhotoLocation,
    expanded: Boolean,
    onClick: (PhotoListItem.PhotoContent.PhotoLocation) -> Unit
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(enabled = expanded) { onClick(location) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        PhotoLocationImage(location.imageUrl)
        Spacer(Modifier.size(8.dp))
        // The text column is constrained between the parent start and the arrow's start with
        // fillToConstraints. A long title therefore ellipsizes instead of pushing the arrow off
        // the row.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (info, arrow) = createRefs()
            Column(
                modifier = Modifier.constrainAs(info) {
                    start.linkTo(parent.start)
                    end.linkTo(arrow.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = location.title,
                    color = ClusterColors.TextPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(Modifier.size(4.dp))
                PhotoLocationAddress(address = location.owner)
            }
            Icon(
                imageVector = Icons.Filled.NavigateNext,
                contentDescription = null,
                modifier = Modifier.constrainAs(arrow) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },
                tint = ClusterColors.TextSecondary
            )
        }
    }
}

/**
 * Emits the label, a spacer and then either the card or the not-found box directly into the
 * caller's layout, with no container of its own. The modifier goes only to the card or the
 * fallback, not to the label.
 */
@Composable
fun PhotoLocationSection(
    modifier: Modifier = Modifier,
    location: PhotoListItem.PhotoContent.PhotoLocation?,
    expanded: Boolean,
    onClick: (PhotoListItem.PhotoContent.PhotoLocation) -> Unit
) {
    Text(
        text = stringResource(R.string.photo_location_label),
        modifier = Modifier.windowInsetsPadding(
            WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal)
                .union(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal))
        ),
        color = ClusterColors.TextSecondary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
    Spacer(Modifier.size(12.dp))
    if (location != null) {
        PhotoLocationCard(modifier, location, expanded, onClick)
    } else {
        MetadataNotFound(modifier)
    }
}

/**
 * Fixed 140 dp wide, 16:9 frame with a rounded border. A null or empty URL shows a centred 40 dp
 * fallback drawable and does not attempt a load.
 */
@Composable
fun PhotoLocationImage(photoUrl: String?) {
    val modifier = Modifier
        .width(140.dp)
        .aspectRatio(16f / 9f)
        .border(1.dp, ClusterColors.SurfaceVariant, RoundedCornerShape(16.dp))
        .clip(RoundedCornerShape(16.dp))
    if (!photoUrl.isNullOrEmpty()) {
        Image(
            painter = rememberImagePainter(photoUrl),
            contentDescription = null,
            modifier = modifier,
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
    } else {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.ic_language_unknown_color),
                contentDescription = null,
                modifier = Modifier.width(40.dp).height(40.dp)
            )
        }
    }
}

/**
 * Scaffold shared by both routes. The container colour animates on every change, so switching
 * routes or toggling the panel fades the background. The bottom action bar is composed only when
 * showBottomBar is true.
 */
@Composable
fun PhotoListScaffold(
    snackbarHostState: SnackbarHostState,
    barStyle: BarStyle,
    containerColor: Color,
    showBottomBar: Boolean,
    isInfoExpanded: Boolean,
    selectedPhoto: PhotoListItem.PhotoContent?,
    onShareClick: (PhotoListItem.PhotoContent) -> Unit,
    onInfoClick: (PhotoListItem.PhotoContent) -> Unit,
    onDeleteClick: (PhotoListItem.PhotoContent) -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    val animatedContainerColor by animateColorAsState(containerColor)
    Scaffold(
        bottomBar = {
            if (showBottomBar) {
                // The column uses the style's disabledContainerColor and the divider uses its
                // containerColor, drawing a 1 dp line between the content and the actions.
                Column(modifier = Modifier.fillMaxWidth().background(barStyle.disabledContainerColor)) {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth().height(1.dp),
                        color = barStyle.containerColor
                    )
                    PhotoActionBar(
                        barStyle = barStyle,
                        isInfoExpanded = isInfoExpanded,
                        photo = selectedPhoto,
                        onShareClick = onShareClick,
                        onInfoClick = onInfoClick,
                        onDeleteClick = onDeleteClick
                    )
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { data ->
                Snackbar(
                    snackbarData = data,
                    modifier = if (showBottomBar) Modifier else Modifier.navigationBarsPadding()
                )
            }
        },
        containerColor = animatedContainerColor,
        content = content
    )
}

/**
 * Stateful entry point. It gathers view-model state, holds screen-local UI state, applies
 * window-level effects, and wires every callback of PhotoListScreenContent to the view model or to
 * local state.
 */
@Composable
fun PhotoListScreen(
    viewModel: PhotoListViewModel,
    screenTracker: ScreenViewTracker
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val deviceType = LocalDeviceType.current
    val screen by viewModel.selection.collectAsState()
    val listUiState by viewModel.listingUiState.collectAsState()
    val detailUiState by viewModel.detailsUiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val navController = rememberNavController()
    // A single layout object lives for the whole screen and starts Collapsed. The info card, the
    // image transforms, the action bar and back handling all share it.
    val detailLayout = remember { PhotoDetailLayout(InfoPanelValue.Collapsed) }
    // Holds the detail photo last reported as shown, with its index. Because the remember key is
    // screen, it resets to null whenever the route changes.
    val selection = remember(screen) { mutableStateOf<PhotoSelection?>(null) }
    // Immersive mode resets to off whenever the route changes or the info panel opens or closes,
    // because both are remember keys.
    val isImmersive = remember(screen, detailLayout.isExpanded) { mutableStateOf(false) }
    // Set while a swipe-to-dismiss animation runs, so share and info presses are dropped until it
    // ends. It also resets on a route change.
    val actionsLocked = remember(screen) { mutableStateOf(false) }
    val context = LocalContext.current
    val activity = context as? Activity
    val imageLoader = context.imageLoader
    val deleteMessage = stringResource(R.string.confirm_delete_photo_dialog_message)
    val event by viewModel.loading.collectAsState()
    // The event's value is a string resource id, as the getString call below shows. It is offered
    // only while the event is not consumed, and a new event object rebuilds the derived value.
    val snackbarMessage by remember(event) { derivedStateOf { event.takeUnless { it.isConsumed() }?.value } }
    val title = stringResource(R.string.photo)
    val systemUiController = rememberSystemUiController()
    val defaultBackground = MaterialTheme.colorScheme.background
    val immersiveBackground = ClusterColors.ImmersiveBackground
    // The style is recomputed when the activity, route, panel expansion or immersive flag changes.
    // The listing gets the theme background and the activity's default orientation, or -1 without
    // an Activity. The detail route uses an empty title and a fixed orientation value. It switches
    // between the theme background and the immersive or transparent variants as the panel expands,
    // and turns several flags off in immersive mode.
    val style by remember(activity, screen, detailLayout.isExpanded, isImmersive.value) {
        derivedStateOf {
            when (screen) {
                is PhotoScreen.ListingRoute -> PhotoScreenStyle(
                    TrackedScreen.PHOTO_LIST,
                    title,
                    if (activity != null) defaultOrientation(activity, deviceType) else -1,
                    BarStyle.NothingColors,
                    defaultBackground,
                    defaultBackground,
                    true,
                    true,
                    false,
                    false,
                    false
                )

                is PhotoScreen.DetailRoute -> PhotoScreenStyle(
                    TrackedScreen.PHOTO_PREVIEW,
                    "",
                    10,
                    if (detailLayout.isExpanded) BarStyle.NothingColors else BarStyle.TransparentColors(),
                    if (detailLayout.isExpanded) defaultBackground else immersiveBackground,
                    if (detailLayout.isExpanded) defaultBackground else Color.Transparent,
                    !isImmersive.value,
                    !isImmersive.value,
                    true,
                    !isImmersive.value,
                    !detailLayout.isExpanded && !isImmersive.value
                )
            }
        }
    }

    // Each window effect re-runs only when its own style field changes, so toggling the panel does
    // not request the orientation again.
    LaunchedEffect(style.screenOrientation) {
        activity?.requestedOrientation = style.screenOrientation
    }
    LaunchedEffect(style.backgroundColorSystemUi) {
        systemUiController.setSystemBarsColor(style.backgroundColorSystemUi)
    }
    // In immersive mode the system bars are hidden through hideSystemBars. Leaving immersive mode
    // shows them again.
    LaunchedEffect(style.isVisibleSystemUi) {
        if (style.isVisibleSystemUi) {
            activity?.let(::showSystemBars)
        } else {
            activity?.let(::hideSystemBars)
        }
    }
    // Route changes come from the view model's selection flow, which is collected only while the
    // lifecycle is at least STARTED, so no navigation happens while the screen is stopped. Each
    // emission navigates with SingleTopNavOptions.
    LaunchedEffect(lifecycleOwner.lifecycleScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.selection.collect { route -> navController.navigate(route.route, SingleTopNavOptions) }
        }
    }
    // Runs once per new event object. A consumed event yields null and shows nothing.
    LaunchedEffect(event) {
        snackbarMessage?.let { snackbarHostState.showSnackbar(context.getString(it)) }
    }

    TrackScreen(screenTracker = screenTracker, screen = style.trackingScreen)

    // onActionsLock and onActionsUnlock bracket a swipe-to-dismiss. The lock blocks share and info
    // during the dismiss animation. The unlock clears the lock and then goes back exactly as the
    // back arrow would. Delete instead asks for confirmation in a platform AlertDialog before
    // calling deletePhoto.
    PhotoListScreenContent(
        snackbarHostState = snackbarHostState,
        navController = navController,
        style = style,
        layout = detailLayout,
        selectedPhoto = selection.value?.photo,
        listUiState = listUiState,
        detailUiState = detailUiState,
        onBack = { navigateBack(detailLayout, navController, viewModel, selection) },
        onPhotoClick = { viewModel.onPhotoClick(it) },
        onRefresh = { viewModel.onRefresh() },
        onSelectionChange = { selection.value = it },
        onPhotoIndexChange = { viewModel.onPhotoIndexChange(it) },
        onLocationClick = { viewModel.onLocationClick(it) },
        onShareClick = { photo ->
            if (!actionsLocked.value) {
                viewModel.onShareClick(photo, context, imageLoader)
            }
        },
        onInfoClick = {
            if (!actionsLocked.value) {
                // Toggles the panel between Collapsed and Expanded, through the same layout object
                // the info card and image read.
                if (detailLayout.isExpanded) {
                    detailLayout.update(InfoPanelValue.Collapsed)
                } else {
                    detailLayout.update(InfoPanelValue.Expanded)
                }
            }
        },
        onDeleteClick = { photo ->
            val deleteLabel = context.getString(R.string.delete_button)
            AlertDialog.Builder(context)
                .setMessage(deleteMessage)
                .setTitle(null)
                .setPositiveButton(deleteLabel) { _, _ -> viewModel.deletePhoto(photo) }
                .setNegativeButton(R.string.cancel_button) { dialog, _ -> dialog.dismiss() }
                .setOnCancelListener { it.dismiss() }
                .create()
                .show()
        },
        onToggleImmersive = { isImmersive.value = !isImmersive.value },
        onError = { viewModel.onError(it) },
        onActionsLock = { actionsLocked.value = true },
        onActionsUnlock = {
            actionsLocked.value = false
            navigateBack(detailLayout, navController, viewModel, selection)
        }
    )
}

/**
 * Stateless layout made of the scaffold and a two-route NavHost. Each route draws only when its UI
 * state is ContentIsReady and leaves the area blank otherwise.
 */
@Composable
internal fun PhotoListScreenContent(
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
    style: PhotoScreenStyle,
    layout: PhotoDetailLayout,
    selectedPhoto: PhotoListItem.PhotoContent?,
    listUiState: PhotoListState,
    detailUiState: PhotoDetailUiState,
    onBack: () -> Unit,
    onPhotoClick: (PhotoListItem.PhotoContent) -> Unit,
    onRefresh: () -> Unit,
    onSelectionChange: (PhotoSelection) -> Unit,
    onPhotoIndexChange: (PhotoIndex) -> Unit,
    onLocationClick: (PhotoListItem.PhotoContent.PhotoLocation) -> Unit,
    onShareClick: (PhotoListItem.PhotoContent) -> Unit,
    onInfoClick: (PhotoListItem.PhotoContent) -> Unit,
    onDeleteClick: (PhotoListItem.PhotoContent) -> Unit,
    onToggleImmersive: () -> Unit,
    onError: (Throwable) -> Unit,
    onActionsLock: () -> Unit,
    onActionsUnlock: () -> Unit
) {
    PhotoListScaffold(
        snackbarHostState = snackbarHostState,
        barStyle = style.appBarTransparency,
        containerColor = style.backgroundColor,
        showBottomBar = style.isVisibleBottomBar,
        isInfoExpanded = layout.isExpanded,
        selectedPhoto = selectedPhoto,
        onShareClick = onShareClick,
        onInfoClick = onInfoClick,
        onDeleteClick = onDeleteClick
    ) { innerPadding ->
        NavHost(navController = navController, startDestination = PhotoScreen.ListingRoute.route) {
            composable(PhotoScreen.ListingRoute.route) {
                val state = listUiState
                if (state is PhotoListState.ContentIsReady) {
                    // Inner padding is applied to the listing column, so the top bar and grid sit
                    // inside the scaffold's bars.
                    Column(modifier = Modifier.padding(innerPadding)) {
                        PhotoTopBar(
                            title = style.appBarTitle,
                            barStyle = style.appBarTransparency,
                            showActions = false,
                            onBack = onBack
                        )
                        PhotoList(state, onRefresh, onPhotoClick, onPhotoIndexChange)
                    }
                }
            }
            composable(PhotoScreen.DetailRoute.route) {
                val state = detailUiState
                if (state is PhotoDetailUiState.ContentIsReady) {
                    Box {
                        // Inner padding goes to the pane, which passes it down to the info card.
                        // The photo itself fills the whole area beneath the bars.
                        PhotoDetailPane(
                            padding = innerPadding,
                            state = state,
                            layout = layout,
                            showInfo = layout.isExpanded,
                            onPhotoShown = onSelectionChange,
                            onLocationClick = onLocationClick,
                            onTap = onToggleImmersive,
                            onDismissStart = onActionsLock,
                            onDismiss = onActionsUnlock
                        )
                        // In the detail route the top bar overlays the pager inside the Box and
                        // disappears in immersive mode. Its overflow action appears only once a
                        // photo has been reported as shown.
                        if (style.isVisibleSystemUi) {
                            PhotoTopBar(
                                title = style.appBarTitle,
                                barStyle = style.appBarTransparency,
                                showActions = selectedPhoto != null,
                                onBack = onBack
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Floating label over the top of the grid that shows the upload date of the first visible photo.
 * It fades in only after the user has scrolled past the height of the first date header.
 */
@Composable
fun PhotoListingDateOverlay(
    gridState: LazyGridState,
    items: LazyPagingItems<PhotoListItem>,
    now: OffsetDateTime
) {
    val density = LocalDensity.current
    var isVisible by remember { mutableStateOf(false) }
    var date by remember { mutableStateOf<OffsetDateTime?>(null) }
    // Sum of PhotoDateHeader's 24 dp spacer, 12 sp font size and 12 dp spacer. At density 2 and
    // font scale 1 this is 48 + 24 + 24 = 96 px.
    val threshold by remember(density) {
        derivedStateOf { with(density) { 24.dp.toPx() + 12.sp.toPx() + 12.dp.toPx() } }
    }
    // Nothing is drawn until a photo date has been seen. After that the last date stays composed,
    // and only its visibility fades.
    if (date != null) {
        val shownDate = checkNotNull(date)
        AnimatedVisibility(
            visible = isVisible,
            enter = fadeIn(tween(120)),
            exit = fadeOut(tween(120))
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(88.dp)
                    .background(Brush.verticalGradient(listOf(ClusterColors.Scrim, Color.Transparent)))
            ) {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                    Spacer(Modifier.size(12.dp))
                    Text(
                        text = if (now.year == shownDate.year) {
                            formatBestPattern("MMMd", shownDate)
                        } else {
                            formatBestPattern("yyyyMMMd", shownDate)
                        },
                        modifier = Modifier.padding(start = 2.dp),
                        color = ClusterColors.Surface,
                        fontSize = 12.sp,
                        fontFamily = NumericFontFamily
                    )
                }
            }
        }
    }
    // Items are read with peek, so the overlay never triggers page loads. When the first visible
    // item is a header, photo is null: the previous date is kept but the overlay hides. A photo at
    // index 0 scrolled 120 px past a 96 px threshold shows it, while one scrolled 50 px does not.
    LaunchedEffect(items, gridState) {
        snapshotFlow { gridState.firstVisibleItemIndex to gridState.firstVisibleItemScrollOffset }
            .collect { (index, scrollOffset) ->
                val photo = if (index < items.itemCount) items.peek(index) as? PhotoListItem.PhotoContent else null
                date = photo?.uploadedAt ?: date
                isVisible = photo != null && (index > 0 || scrollOffset > threshold)
            }
    }
}

/**
 * Centred illustration and two text lines filling the grid area, padded away from the navigation
 * bar and horizontal cutouts.
 */
@Composable
fun PhotoListEmptyState() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ClusterColors.Background)
            .navigationBarsPadding()
            .windowInsetsPadding(
                WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal)
                    .union(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal))
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = rememberImagePainter(R.drawable.zero_state_photo_graphic_light),
            contentDescription = null,
            modifier = Modifier.size(145.dp)
        )
        Spacer(Modifier.size(24.dp))
        Text(
            text = stringResource(R.string.photo_empty_label),
            color = ClusterColors.EmptyTitle,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.size(8.dp))
        Text(
            text = stringResource(R.string.photo_empty_text),
            color = ClusterColors.EmptyBody,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * A 24 dp spinner with a 2 dp stroke inside a box that takes the caller's modifier.
 */
@Composable
fun PhotoListProgressIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
    }
}

/**
 * One pager page: the zoomable original image, a spinner until it loads, a dimming scrim while
 * info shows, and the info card. Scale and offset are local states written by applyTransform and
 * read by the image's offset and graphicsLayer. animateToPanelState drives them through
 * transformableState when the panel state, container size or settled page changes. The
 * BoxWithConstraints receiver supplies maxWidth and maxHeight.
 */
@Composable
fun BoxWithConstraintsScope.PhotoFullScreenImage(
    padding: PaddingValues,
    pagerState: PagerState,
    showInfo: Boolean,
    photo: PhotoListItem.PhotoContent,
    layout: PhotoDetailLayout,
    onZoomChange: (Boolean) -> Unit,
    onLocationClick: (PhotoListItem.PhotoContent.PhotoLocation) -> Unit,
    onTap: () -> Unit,
    onDismissStart: () -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // Rest position of the image offset. Every reset and clamp below is measured from this origin.
    val initialOffset = Offset(0.0f, 0.0f)
    val isImageLoaded = remember { mutableStateOf(false) }
    val imageRect = remember { mutableStateOf(Rect(Offset.Zero, Size.Zero)) }
    val containerSize = remember { mutableStateOf(Size.Zero) }
    val isDragging = remember { mutableStateOf(false) }
    // True when the laid-out image is taller than the container. Such an image cannot be dismissed
    // by swiping down.
    val isImageTallerThanContainer by remember(imageRect.value, containerSize.value) {
        derivedStateOf { imageRect.value.height > containerSize.value.height }
    }
    val scale = remember { mutableStateOf(1.0f) }
    val offset = remember { mutableStateOf(initialOffset) }
    val isZoomed = remember { mutableStateOf(false) }
    // Pinch and pan share the clamping in applyTransform, with scale limited to 1 through 4.
    // Rotation is ignored.
    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        applyTransform(
            1.0f, 4.0f, initialOffset, layout, onZoomChange,
            containerSize, scale, isZoomed, imageRect, offset, zoomChange, panChange
        )
    }
    val modifier = Modifier
        .pointerInput(isZoomed.value) {
            // While zoomed, no vertical-drag detector is installed, so one-finger movement goes to
            // the transformable pan instead. The key restarts this block whenever the zoom flag
            // flips.
            if (isZoomed.value) return@pointerInput
            var dragDistance = 0.0f
            // The transformable modifier below is disabled while this drag runs or the panel is
            // expanded, so a drag here is not also handled as a pan.
            detectVerticalDragGestures(
                onDragStart = {
                    isDragging.value = true
                    dragDistance = 0.0f
                },
                onDragEnd = {
                    isDragging.value = false
                    // A downward swipe past the threshold closes the detail view.
                    if (dragDistance > 40.0f && !isImageTallerThanContainer) {
                        // dragDistance sums raw deltas in px, with downward movement positive.
                        // Dragging down 60 px and back up 10 px gives 50, which dismisses; a net
                        // 30 px snaps back. onDismissStart runs before animating toward
                        // TransformTarget(1/4, origin), and onDismiss runs after that animation
                        // returns.
                        onDismissStart()
                        scope.launch {
                            transformableState.animateTransform(TransformTarget(1.0f / 4.0f, initialOffset), tween(300))
                            onDismiss()
                        }
                    } else {
                        // Any shorter drag, or one on an image taller than the container, animates
                        // back to the position set by the panel state.
                        scope.launch {
                            animateToPanelState(layout, transformableState, 1.0f, 4.0f, initialOffset, offset, tween(300))
                        }
                    }
                }
            ) { change, dragAmount ->
                change.consume()
                // Each step is applied at once as a vertical pan at unchanged zoom, so the image
                // follows the finger within the unzoomed clamp.
                dragDistance += dragAmount
                applyTransform(
                    1.0f, 4.0f, initialOffset, layout, onZoomChange,
                    containerSize, scale, isZoomed, imageRect, offset, 1.0f, Offset(0.0f, dragAmount)
                )
            }
        }
        .composed(factory = TransformableModifier(
            state = transformableState,
            enabled = !isDragging.value && !layout.isExpanded
        ))
        .pointerInput(isDragging.value, layout.value) {
            // This block restarts on each drag start and end and on each panel state change.
            // Double tap toggles zoom: from zoomed it returns to the panel position, and otherwise
            // it animates toward TransformTarget(2, Offset.Zero).
            detectTapGestures(
                onDoubleTap = {
                    scope.launch {
                        if (isZoomed.value) {
                            animateToPanelState(layout, transformableState, 1.0f, 4.0f, initialOffset, offset, tween(300))
                        } else {
                            transformableState.animateTransform(TransformTarget(2.0f, Offset.Zero), tween(300))
                        }
                    }
                },
                onTap = { onTap() }
            )
        }
        .fillMaxSize()
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Loads the original at full resolution. placeholderMemoryCacheKey names the thumbnail
        // URL, so an entry cached under that key can be shown while the original loads.
        val request = ImageRequest.Builder(context)
            .data(photo.originalUrl)
            .size(CoilSize.ORIGINAL)
            .placeholderMemoryCacheKey(photo.thumbnailUrl)
            .build()
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(offset.value.x.roundToInt(), offset.value.y.roundToInt()) }
                .graphicsLayer(scaleX = scale.value, scaleY = scale.value)
                .onGloballyPositioned { coordinates ->
                    imageRect.value = coordinates.boundsInParent()
                    // imageRect feeds the clamp limits in applyTransform. Once the image has
                    // loaded, every new placement snaps it to the panel position, so it is
                    // realigned as soon as its real size is known.
                    if (isImageLoaded.value) {
                        scope.launch {
                            animateToPanelState(layout, transformableState, 1.0f, 4.0f, initialOffset, offset, snap())
                        }
                    }
                },
            onSuccess = { isImageLoaded.value = true },
            onError = { isImageLoaded.value = true },
            contentScale = ContentScale.FillWidth
        )
        // Errors also set isImageLoaded, so the spinner stops on failure. The spinner moves with
        // the panel's target offset.
        if (!isImageLoaded.value) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset { IntOffset(0, layout.targetOffset.roundToInt()) }
            )
        }
        // A 30% black scrim over the image while the info panel is shown.
        AnimatedVisibility(
            visible = showInfo,
            enter = fadeIn(tween(300)),
            exit = fadeOut(tween(300))
        ) {
            Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)))
        }
        PhotoInfoCard(
            modifier = Modifier.align(Alignment.BottomCenter),
            padding = padding,
            layout = layout,
            metadata = photo.metadata,
            onLocationClick = onLocationClick
        )
    }
    // The container size in px comes from the constraints. Any size change, such as rotation,
    // snaps the image to its panel position.
    LaunchedEffect(maxWidth, maxHeight) {
        containerSize.value = with(density) { Size(maxWidth.toPx(), maxHeight.toPx()) }
        animateToPanelState(layout, transformableState, 1.0f, 4.0f, initialOffset, offset, snap())
    }
    // Panel state changes animate over 300 ms. For Dragging, animateToPanelState returns without
    // moving the image.
    LaunchedEffect(layout.value) {
        animateToPanelState(layout, transformableState, 1.0f, 4.0f, initialOffset, offset, tween(300))
    }
    // Each settle of the pager re-applies the panel position with a snap.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }.collect {
            animateToPanelState(layout, transformableState, 1.0f, 4.0f, initialOffset, offset, snap())
        }
    }
}

/**
 * Moves the image to the place the panel state requires, using state.animateTransform with scale
 * factor minScale / maxScale, which is 0.25 with the 1 and 4 passed here. Collapsed passes center
 * minus offset, the gap back to the origin: an offset of (0, 120) gives (0, -120). Expanded passes
 * (0, -panelHeight) for the origin used here. Dragging leaves everything as it is.
 */
suspend fun animateToPanelState(
    layout: PhotoDetailLayout,
    state: TransformableState,
    minScale: Float,
    maxScale: Float,
    center: Offset,
    offset: MutableState<Offset>,
    animationSpec: AnimationSpec<TransformTarget>
) {
    when (layout.value) {
        is InfoPanelValue.Collapsed -> state.animateTransform(
            TransformTarget(minScale / maxScale, center - offset.value),
            animationSpec
        )

        is InfoPanelValue.Expanded -> state.animateTransform(
            TransformTarget(minScale / maxScale, center - Offset(center.x, layout.panelHeight)),
            animationSpec
        )

        is InfoPanelValue.Dragging -> Unit
    }
}

/**
 * Applies one gesture step to the shared scale and offset states and reports the zoom flag. Scale
 * is multiplied by zoomChange and clamped to the range minScale to maxScale: 3.5 × 1.5 = 5.25
 * becomes 4. Nothing happens until containerSize has been measured, because the limits depend on
 * it.
 */
fun applyTransform(
    minScale: Float,
    maxScale: Float,
    center: Offset,
    layout: PhotoDetailLayout,
    onZoomChange: (Boolean) -> Unit,
    containerSize: MutableState<Size>,
    scale: MutableState<Float>,
    isZoomed: MutableState<Boolean>,
    imageRect: MutableState<Rect>,
    offset: MutableState<Offset>,
    zoomChange: Float,
    panChange: Offset
) {
    if (!containerSize.value.isEmpty()) {
        scale.value = (scale.value * zoomChange).coerceIn(minScale, maxScale)
        isZoomed.value = scale.value > minScale
        val newOffset = if (isZoomed.value) {
            // Pan is limited so the scaled image never leaves the container.
            val x = if (scale.value * imageRect.value.width <= containerSize.value.width) {
                // An axis on which the scaled image fits inside the container stays locked to the
                // centre.
                center.x
            } else {
                // The offset may move by half the overflow in either direction. Scale 2 with image
                // and container width 1080 gives maxX = 2 × 540 − 540 = 540, so x stays within
                // ±540.
                val maxX = scale.value * (imageRect.value.width * 0.5f) - containerSize.value.width * 0.5f
                (panChange.x + offset.value.x).coerceIn(-maxX, maxX)
            }
            val y = if (scale.value * imageRect.value.height <= containerSize.value.height) {
                center.y
            } else {
                val maxY = scale.value * (imageRect.value.height * 0.5f) - containerSize.value.height * 0.5f
                (panChange.y + offset.value.y).coerceIn(-maxY, maxY)
            }
            Offset(x, y)
        } else {
            // Unzoomed, only vertical movement is kept. It ranges from center.y minus panelHeight,
            // the lift used when expanded, down to half the container plus half the image. With
            // panelHeight 300, container 1920 and image 600, the range is -300 to 1260.
            val y = (panChange.y + offset.value.y).coerceIn(
                center.y - layout.panelHeight,
                containerSize.value.height * 0.5f + imageRect.value.height * 0.5f
            )
            Offset(center.x, y)
        }
        offset.value = newOffset
        // Called on every step, so the pager's userScrollEnabled follows the zoom state during a
        // pinch.
        onZoomChange(isZoomed.value)
    }
}

/**
 * Share, info and delete buttons, all disabled while no photo is selected. The three click
 * handlers share one clickEnabled state through rememberThrottledClick, and the info button passes
 * a 300 ms delay. The info icon is filled while the panel is expanded.
 */
@Composable
fun PhotoActionBar(
    modifier: Modifier = Modifier,
    barStyle: BarStyle,
    isInfoExpanded: Boolean,
    photo: PhotoListItem.PhotoContent?,
    onShareClick: (PhotoListItem.PhotoContent) -> Unit,
    onInfoClick: (PhotoListItem.PhotoContent) -> Unit,
    onDeleteClick: (PhotoListItem.PhotoContent) -> Unit
) {
    val infoIcon = if (isInfoExpanded) R.drawable.ic_info_filled else R.drawable.ic_info_outlined
    val buttonModifier = Modifier.padding(vertical = 4.dp).width(40.dp).height(40.dp)
    val clickEnabled = remember { mutableStateOf(true) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .windowInsetsPadding(
                WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal)
                    .union(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal))
            ),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        IconButton(
            onClick = rememberThrottledClick(enabledState = clickEnabled, onClick = { photo?.let(onShareClick) }),
            modifier = buttonModifier,
            enabled = photo != null
        ) {
            Icon(imageVector = Icons.Outlined.Share, contentDescription = null)
        }
        IconButton(
            onClick = rememberThrottledClick(delayMillis = 300L, enabledState = clickEnabled, onClick = { photo?.let(onInfoClick) }),
            modifier = buttonModifier,
            enabled = photo != null
        ) {
            Icon(painter = painterResource(infoIcon), contentDescription = null)
        }
        IconButton(
            onClick = rememberThrottledClick(enabledState = clickEnabled, onClick = { photo?.let(onDeleteClick) }),
            modifier = buttonModifier,
            enabled = photo != null
        ) {
            Icon(imageVector = Icons.Outlined.Delete, contentDescription = null)
        }
    }
}

/**
 * Horizontal pager over the detail paging flow, starting at state.initialIndex. Swiping between
 * pages is off while the current image is zoomed. Page slots whose item is null or not a photo
 * draw nothing.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PhotoDetailPane(
    padding: PaddingValues,
    state: PhotoDetailUiState.ContentIsReady,
    layout: PhotoDetailLayout,
    showInfo: Boolean,
    onPhotoShown: (PhotoSelection) -> Unit,
    onLocationClick: (PhotoListItem.PhotoContent.PhotoLocation) -> Unit,
    onTap: () -> Unit,
    onDismissStart: () -> Unit,
    onDismiss: () -> Unit
) {
    val items = state.photoDetailPagingFlow.collectAsLazyPagingItems()
    // The page count reads items.itemCount each time it is asked, so the pager grows as more pages
    // load.
    val pagerState = rememberPagerState(initialPage = state.initialIndex) { items.itemCount }
    val isZoomed = remember { mutableStateOf(false) }
    // shownPage and hasSettled are kept across configuration changes through rememberSaveable.
    val shownPage = rememberSaveable { mutableStateOf(state.initialIndex) }
    val hasSettled = rememberSaveable { mutableStateOf(false) }
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        HorizontalPager(state = pagerState, userScrollEnabled = !isZoomed.value) { page ->
            val photo = items[page] as? PhotoListItem.PhotoContent
            if (photo != null) {
                PhotoFullScreenImage(
                    padding = padding,
                    pagerState = pagerState,
                    showInfo = showInfo,
                    photo = photo,
                    layout = layout,
                    onZoomChange = { isZoomed.value = it },
                    onLocationClick = onLocationClick,
                    onTap = onTap,
                    onDismissStart = onDismissStart,
                    onDismiss = onDismiss
                )
            }
        }
        // Runs after every settle and every change in item count, so a photo that loads after the
        // pager has settled is still reported. peek reads without triggering a load, and the
        // bounds check skips a settled page beyond the loaded items.
        LaunchedEffect(pagerState.settledPage, items.itemCount) {
            hasSettled.value = true
            shownPage.value = pagerState.settledPage
            if (shownPage.value < items.itemCount) {
                (items.peek(shownPage.value) as? PhotoListItem.PhotoContent)?.let { onPhotoShown(PhotoSelection(it, shownPage.value)) }
            }
        }
    }
}

/**
 * Shows the owner's avatar, then the owner's name with its verified flag.
 */
@Composable
fun PhotoLocationAddress(
    modifier: Modifier = Modifier,
    address: PhotoListItem.PhotoContent.PhotoLocation.LocationOwner
) {
    Row(modifier = modifier) {
        RemoteIcon(address.ownerImageUrl, "", 24, 24)
        Spacer(Modifier.size(4.dp))
        StyledText(
            name = address.ownerTitle,
            fontSize = 14.sp,
            color = ClusterColors.TextPrimary,
            fontWeight = FontWeight.Normal,
            isVerified = address.isVerified
        )
    }
}

/**
 * Handles back in priority order. An expanded panel collapses first. Otherwise the NavHost pops,
 * and the view model receives the route now on top together with the last shown photo. If nothing
 * can be popped, the view model is sent Finish.
 */
fun navigateBack(
    layout: PhotoDetailLayout,
    navController: NavHostController,
    viewModel: PhotoListViewModel,
    selection: MutableState<PhotoSelection?>
) {
    if (layout.isExpanded) {
        layout.update(InfoPanelValue.Collapsed)
    } else if (navController.popBackStack()) {
        // checkNotNull throws if the destination left after a successful pop has no route.
        val route = checkNotNull(navController.currentDestination?.route)
        viewModel.returnToList(route, selection.value)
    } else {
        viewModel.navigate(PhotoListViewModel.Event.Finish)
    }
}

/**
 * Top bar padded below the status bar. The overflow action appears only when showActions is true,
 * and its click does nothing unless a handler is passed.
 */
@Composable
fun PhotoTopBar(
    modifier: Modifier = Modifier,
    title: String,
    barStyle: BarStyle,
    showActions: Boolean,
    onBack: () -> Unit,
    onActionClick: () -> Unit = {}
) {
    AppTopBar(
        modifier = modifier.statusBarsPadding(),
        title = title,
        colors = barStyle,
        onClickNavigationArrowBack = onBack,
        actions = {
            if (showActions) {
                IconButton(onClick = onActionClick) {
                    Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                }
            }
        }
    )
}

/**
 * Four-column paged grid with pull-to-refresh, a date overlay, load-state overlays, and
 * restoration of the scroll position requested through state.initialPhoto.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PhotoList(
    state: PhotoListState.ContentIsReady,
    onRefresh: () -> Unit,
    onPhotoClick: (PhotoListItem.PhotoContent) -> Unit,
    onPhotoIndexChange: (PhotoIndex) -> Unit
) {
    val items = state.photosPagingFlow.collectAsLazyPagingItems()
    // refreshEnabled is the enabledState passed to rememberThrottledClick for refresh. The
    // indicator shows as refreshing exactly while that state is false.
    val refreshEnabled = remember { mutableStateOf(true) }
    val isRefreshing by remember { derivedStateOf { !refreshEnabled.value } }
    val pullRefreshState = rememberPullRefreshState(
        isRefreshing,
        rememberThrottledClick(enabledState = refreshEnabled, onClick = onRefresh)
    )
    // A new initialPhoto object replaces any pending request. scrollToInitialPhoto sets the
    // request to null once it has scrolled.
    val scrollRequest = remember(state.initialPhoto) { mutableStateOf(state.initialPhoto) }
    val gridState = rememberLazyGridState()
    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(
                    WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal)
                        .union(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal))
                ),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The span lookup uses peek, so measuring spans never triggers page loads, while
            // items[index] in the content does. A DateHeader takes the whole row, and a photo
            // takes one of the four cells. Null placeholders draw nothing.
            items(
                count = items.itemCount,
                span = { index ->
                    if (items.peek(index) is PhotoListItem.DateHeader) GridItemSpan(maxLineSpan) else GridItemSpan(1)
                }
            ) { index ->
                when (val item = items[index]) {
                    is PhotoListItem.DateHeader -> PhotoDateHeader(item, state.refreshedAt)
                    is PhotoListItem.PhotoContent -> PhotoThumbnail(item) { photo ->
                        PhotoSelectionLambda(items, gridState, onPhotoIndexChange, index, item)(photo)
                        // The selection lambda runs first, with the items, grid state,
                        // index-change callback, index and item; onPhotoClick follows with the
                        // same photo.
                        onPhotoClick(photo)
                    }

                    null -> Unit
                }
            }
        }
        // Overlays follow the refresh state: a loading view while loading, an error view on
        // failure, and the empty state only once appending has reached the end with no items at
        // all.
        when (items.loadState.refresh) {
            is LoadState.NotLoading -> {
                if (items.loadState.append.endOfPaginationReached && items.itemCount <= 0) {
                    PhotoListEmptyState()
                }
            }

            is LoadState.Loading -> LoadingState()
            is LoadState.Error -> ErrorState()
        }
        // Drawn after the grid so it sits on top. state.refreshedAt serves as the current time for
        // the year comparison.
        PhotoListingDateOverlay(gridState, items, state.refreshedAt)
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
    // The scroll runs against the item snapshot and layout as they are at launch. It re-runs when a
    // new scroll request object arrives and, while a request is pending, when the items, load state
    // or layout change.
    LaunchedEffect(
        scrollRequest.value,
        items.itemSnapshotList,
        items.loadState,
        if (scrollRequest.value != null) gridState.layoutInfo else null
    ) {
        if (scrollRequest.value != null) {
            scrollToInitialPhoto(
                gridState,
                scrollRequest,
                ScrollContext(scrollRequest.value, items.itemSnapshotList, gridState.layoutInfo, items.loadState)
            )
        }
    }
}

/**
 * Walks the loaded snapshot from request.initialIndex, forward or backward according to
 * scrollDirectionForward, to find where the grid should land. It scrolls at the first of these:
 * the photo with the same id, the first photo beyond its upload time in the walking direction, the
 * last item when paging has ended before the index, or item 0 once the walk reaches index 0. Each
 * of these clears the request. Leaving early keeps the request for a later run.
 */
suspend fun scrollToInitialPhoto(
    gridState: LazyGridState,
    requestState: MutableState<ScrollRequest?>,
    context: ScrollContext
) {
    val snapshot = context.snapshotItems
    val request = checkNotNull(context.initialPhoto)
    val photo = request.initialPhoto
    val photoId = photo.photoId
    val isForward = request.scrollDirectionForward
    val step = if (isForward) 1 else -1
    // Forward requests put the target at the bottom of the viewport: a 1800 px viewport with 270
    // px photo cells gives an offset of -1530. If no photo is visible yet, the function returns
    // and keeps the request.
    val scrollOffset = if (isForward) {
        val layoutInfo = context.layoutInfo
        val firstPhoto = layoutInfo.visibleItemsInfo.firstOrNull { snapshot[it.index] is PhotoListItem.PhotoContent }
            ?: return
        -(layoutInfo.viewportSize.height - firstPhoto.size.height)
    } else {
        0
    }
    val takenAt = photo.uploadedAt
    // The walk treats the list as ordered by upload time. Meeting a photo older than the target
    // when walking forward, or newer when walking backward, ends the walk at that photo.
    val isPastTarget: (PhotoListItem.PhotoContent) -> Boolean = if (isForward) {
        { it.uploadedAt.isBefore(takenAt) }
    } else {
        { it.uploadedAt.isAfter(takenAt) }
    }
    val loadStates = context.loadState
    var index = request.initialIndex
    // Index 0 is never examined. When the walk starts there or arrives there, the grid scrolls to
    // the top.
    while (index > 0) {
        // Once paging has ended and the index has run past the snapshot, the last item is the
        // closest place to scroll to.
        if (loadStates.append.endOfPaginationReached && snapshot.size <= index) {
            gridState.scrollToItem(snapshot.lastIndex, scrollOffset)
            requestState.value = null
            return
        }
        // A null slot or an index beyond the loaded items marks an unloaded page. The walk stops
        // there, and the request is kept for a later run.
        val item = snapshot.getOrNull(index) ?: return
        // Date headers are skipped in the walking direction.
        if (item !is PhotoListItem.PhotoContent) {
            index += step
            continue
        }
        if (item.photoId == photoId) {
            gridState.scrollToItem(index, scrollOffset)
            requestState.value = null
            return
        }
        if (isPastTarget(item)) {
            gridState.scrollToItem(index, scrollOffset)
            requestState.value = null
            return
        }
        index += step
        // delay(1) suspends once per photo, so a new effect run can cancel a long walk between
        // steps.
        delay(1L)
    }
    gridState.scrollToItem(0, scrollOffset)
    requestState.value = null
}

/**
 * Square, cropped grid cell that reports its photo on click. It shows a shimmer placeholder from
 * the start until the thumbnail loads or fails.
 */
@Composable
fun PhotoThumbnail(
    photo: PhotoListItem.PhotoContent,
    onClick: (PhotoListItem.PhotoContent) -> Unit
) {
    val context = LocalContext.current
    val isLoading = remember { mutableStateOf(true) }
    Box(modifier = Modifier.clickable { onClick(photo) }) {
        // Requests the thumbnail at its original size rather than at the cell size.
        val request = ImageRequest.Builder(context)
            .size(CoilSize.ORIGINAL)
            .data(photo.thumbnailUrl)
            .build()
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(1.0f)
                .placeholder(
                    visible = isLoading.value,
                    color = ClusterColors.Placeholder,
                    highlight = PlaceholderHighlight.shimmer(ClusterColors.Surface)
                ),
            onLoading = { isLoading.value = true },
            onSuccess = { isLoading.value = false },
            onError = { isLoading.value = false },
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Full-width date header whose 24 dp + 12 sp + 12 dp makeup gives PhotoListingDateOverlay its
 * threshold. A header in the same year as now shows month and day only; a header from any other
 * year adds the year.
 */
@Composable
fun PhotoDateHeader(
    header: PhotoListItem.DateHeader,
    now: OffsetDateTime
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        Spacer(Modifier.size(24.dp))
        Text(
            text = if (now.year == header.offsetDateTime.year) {
                formatBestPattern("MMMd", header.offsetDateTime)
            } else {
                formatBestPattern("yyyyMMMd", header.offsetDateTime)
            },
            modifier = Modifier.padding(start = 2.dp),
            color = ClusterColors.TextPrimary,
            fontSize = 12.sp,
            fontFamily = NumericFontFamily
        )
        Spacer(Modifier.size(12.dp))
    }
}
