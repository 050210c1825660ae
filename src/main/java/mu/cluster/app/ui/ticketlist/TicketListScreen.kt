/*
 * Shows the tickets the user bought. The screen collects the view model's ticketState and draws
 * one of three bodies: a centred spinner while loading, the empty layout with a reload button, or
 * the grid of ticket cards. A card tap or back is wrapped as a UiState event and emitted from
 * viewModelScope. The reload button calls updateState with needNewItems set to true. TicketItem
 * draws a single card. After the Scaffold, the screen view is recorded under TICKETING_LIST.
 */
package mu.cluster.app.ui.ticketlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.AppColors
import app.report.CertifiedIcon
import app.report.ClusterAppBar
import app.report.rememberAsyncImagePainter
import app.report.screenTrackEffect
import app.ui.ticketlist.ListTicket
import app.util.formatDateTime
import kotlinx.coroutines.launch
import mu.cluster.app.R

/**
 * "Your tickets": the tickets the user bought, as a grid of cards. Back finishes the screen, a card
 * opens its world or event (the activity picks the detail screen from the set type).
 */
@Composable
fun TicketListScreen(viewModel: TicketListViewModel, screenTracker: ScreenViewTracker) {
    // collectAsState recomposes the screen on every new ticketState value. The delegate reads the
    // latest value.
    val uiState by viewModel.ticketState.collectAsState()
    // Navigation goes through the view model's flow; the activity collects it while started.
    val navigate: (TicketListViewModel.UiState) -> Unit = { event ->
        viewModel.viewModelScope.launch { TransitionToSuspendLambda(viewModel, event).emitEvent() }
    }
    // The event carries only the ticket's wrsId and wrsType, which is what the activity has to
    // choose the detail screen.
    val onTicketClick: (ListTicket) -> Unit = { navigate(TicketListViewModel.UiState.Ticket(it.wrsId, it.wrsType)) }
    // needNewItems = true asks the view model to load the list again. The reload button of the
    // empty state calls it.
    val onRetry: () -> Unit = { viewModel.updateState(needNewItems = true) }

    // The app bar's back also goes through navigate, so finishing is left to the activity's
    // collector, like card taps.
    Scaffold(
        topBar = {
            ClusterAppBar(
                title = stringResource(R.string.your_tickets),
                onBack = { navigate(TicketListViewModel.UiState.Finish) },
            )
        },
        containerColor = AppColors.Background,
    ) { padding ->
        when (val state = uiState) {
            is TicketListUiState.Loading -> Box(
                modifier = Modifier.padding(padding).fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The box fills the padded area and centres its content, so the spinner sits in
                // the middle of the screen below the bar.
                CircularProgressIndicator()
            }
            is TicketListUiState.Empty -> EmptyStateContent(padding, state, onRetry).invoke()
            is TicketListUiState.ContentIsReady -> TicketListBody(padding, state, onRetry, onTicketClick).invoke()
        }
    }
    // This call sits outside the when, so the screen view is recorded whichever of the three
    // states is showing.
    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.TICKETING_LIST)
}

/**
 * The loaded list: a bar while a refresh runs, then a grid with one card per ticket.
 */
@Composable
fun TicketListLoadedContent(
    padding: PaddingValues,
    state: TicketListUiState.ContentIsReady,
    onRetry: () -> Unit,
    onTicketClick: (ListTicket) -> Unit,
) {
    // The Scaffold padding is applied once on the column, so both the refresh bar and the grid
    // stay clear of the app bar.
    Column(modifier = Modifier.padding(padding).fillMaxSize()) {
        // The bar is drawn above the grid instead of replacing it, so the tickets stay visible
        // while a refresh runs.
        if (state.isRefreshing) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        // Adaptive fits as many columns of at least 160dp as the width allows and shares the
        // leftover width among them. For example, 392dp minus 32dp of padding leaves 360dp. Three
        // columns would need 512dp, so two columns of (360 - 16) / 2 = 172dp are used.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 160.dp),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Each ticket fills one cell, in list order. No key is given, so cells are tracked by
            // position.
            items(state.tickets) { ticket ->
                TicketItem(
                    modifier = Modifier.clickable { onTicketClick(ticket) },
                    ticket = ticket,
                )
            }
        }
    }
}

/**
 * No tickets bought yet: a reload button in the centre (a spinner while reloading).
 */
@Composable
fun TicketListEmptyContent(
    padding: PaddingValues,
    state: TicketListUiState.Empty,
    onRetry: () -> Unit,
) {
    // The column fills the padded area and centres its one child on both axes.
    Column(
        modifier = Modifier.padding(padding).fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The spinner takes the button's place while a reload runs, so the button cannot be tapped
        // again until the reload ends.
        if (state.isRefreshing) {
            CircularProgressIndicator()
        } else {
            TextButton(onClick = onRetry) {
                // The label reuses the retry string of the force-update failure dialog.
                Text(text = stringResource(R.string.force_update_check_failure_dialog_retry_button))
            }
        }
    }
}

/**
 * One ticket card: thumbnail, name, owner (with the certified mark) and, for events, the open time.
 */
@Composable
fun TicketItem(modifier: Modifier = Modifier, ticket: ListTicket) {
    // clip comes before background, so the background is painted in the rounded shape. In the
    // opposite order, the corners would be painted square.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.CardBackground),
    ) {
        // The image fills the card's width, and its height is set to width × 9 / 16, cropped to
        // fill. A 172dp card gives a 96.75dp-high image.
        Image(
            painter = rememberAsyncImagePainter(model = ticket.thumbnailUrl),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
        )
        Column(modifier = Modifier.padding(8.dp)) {
            // Names longer than two lines are cut with an ellipsis, so a long name cannot push the
            // owner row down.
            Text(
                text = ticket.name,
                color = AppColors.TextPrimary,
                fontSize = 14.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = ticket.displayName,
                    color = AppColors.TextSecondary,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The spacer is added only with the icon, so an uncertified owner's name has no
                // trailing gap.
                if (ticket.certified) {
                    Spacer(modifier = Modifier.width(4.dp))
                    CertifiedIcon()
                }
            }
            // A null open time skips the whole line, so a card without one ends after the owner
            // row.
            ticket.eventOpenDatetime?.let {
                Text(
                    text = formatDateTime("yyyy/MM/dd HH:mm~", it),
                    color = AppColors.TextSecondary,
                    fontSize = 12.sp,
                )
            }
        }
    }
}
