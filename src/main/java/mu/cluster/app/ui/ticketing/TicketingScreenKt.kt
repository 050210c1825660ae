/*
 * Draws the ticketing list screen in Compose and routes taps to the TicketingViewModel extension
 * functions. TicketingScreen collects two flows: the UI state feeds TicketingContent, which wraps
 * TicketingSheet, while the consumable buy status picks a purchase dialog or a toast followed by a
 * navigation event. A tap on a ticketing runs accountTicketingBuyStatus, and its posted status
 * returns through errorStateFlow to drive the next composition. Confirming the dialog runs
 * buyTicket, which replaces that status on success.
 */
package mu.cluster.app.ui.ticketing

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.report.showScaffold as ScaffoldScreen
import app.report.ReportDialogs.rememberConsumable
import app.report.screenTrackEffect
import app.report.LoadingContent
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.model.BuildSettings
import mu.cluster.app.model.RoomTicketing
import mu.cluster.app.model.TicketingAndBalance
import mu.cluster.app.ui.ticketing.TicketingViewModel.BuyStatus
import mu.cluster.app.ui.ticketing.TicketingViewModel.TicketingUiState
import mu.cluster.app.ui.ticketing.TicketingViewModel.Event as UiEvent
import androidx.preference.PreferenceManager.getDefaultSharedPreferences as appPreferences
import app.ticketing2.TicketCoinSection
import app.ticketing2.TicketingDetailBody
import app.ticketing2.TicketingDialog
import ticketing.TicketingList
import util.joinUrl

/**
 * The header detail and coin section appear only in ContentIsReady. The back arrow calls onRefresh
 * and the buy-coin action calls onClose, so the caller decides what each one does.
 */
@Composable
fun TicketingSheet(
    uiState: TicketingUiState,
    onRefresh: () -> Unit,
    onClose: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        topBar = {
            Column {
                ScaffoldScreen(
                    title = "",
                    onClickNavigationArrowBack = onRefresh,
                )
                if (uiState is TicketingUiState.ContentIsReady) {
                    TicketingDetailBody(uiState.ticketingDetail)
                }
            }
        },
        bottomBar = {
            if (uiState is TicketingUiState.ContentIsReady) {
                TicketCoinSection(uiState.ticketingDetail, onClickBuyCoin = onClose)
            }
        },
        content = content,
    )
}

/**
 * Wraps the state-specific body in TicketingSheet and passes the callbacks through unchanged.
 */
@Composable
fun TicketingContent(
    uiState: TicketingUiState,
    onRefresh: () -> Unit,
    onClose: () -> Unit,
    onItemClick: (RoomTicketing) -> Unit,
    onSerialCodeLink: () -> Unit,
) {
    TicketingSheet(
        uiState = uiState,
        onRefresh = onRefresh,
        onClose = onClose,
        content = { padding ->
            when (uiState) {
                is TicketingUiState.Init -> {
                    // Loading state draws LoadingContent with the scaffold padding; any state other than
                    // Loading or Loaded leaves the content area empty.
                    LoadingContent(Modifier, padding)
                }

                is TicketingUiState.ContentIsReady -> {
                    // isChatList is passed as the negation of showSerialCodeLink, so the detail
                    // alone decides which list form is drawn.
                    TicketingList(
                        modifier = Modifier.padding(padding),
                        ticketings = uiState.ticketingDetail.ticketingList,
                        onClickSerialCodeLink = onSerialCodeLink,
                        onClickTicketing = onItemClick,
                        isChatList = !uiState.ticketingDetail.showSerialCodeLink,
                    )
                }

                else -> {}
            }
        }
    )
}

/**
 * Hosts the screen: it turns a pending buy status into UI, records the screen view and maps
 * content callbacks to view model events or launched coroutines.
 */
@Composable
fun TicketingScreen(
    viewModel: TicketingViewModel,
    screenTracker: ScreenViewTracker,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val errorState by viewModel.errorStateFlow.collectAsStateWithLifecycle()

    val context = LocalContext.current

    // Once a status is consumed, none of these branches render, so each posted status is handled
    // at most once.
    if (!errorState.isConsumed()) {
        when (val status = errorState.value) {
            is BuyStatus.Buyable -> {
                val errorDialogModel = rememberConsumable(errorState)
                // Copies the status into the dialog model, so the buy callback reuses the same id
                // and price shown to the user.
                val info = TicketingAndBalance(
                    status.ticketing.ticketingId,
                    status.ticketing.description,
                    status.ticketing.price,
                    status.balance,
                )
                // The terms link joins the web base URL from stored build settings with the terms
                // path resource, then opens the result as a deep link.
                TicketingDialog(
                    dialogState = errorDialogModel,
                    ticketingAndBalance = info,
                    onClickTosLink = {
                        val settings = getBuildSettings(context)
                        val url = joinUrl(settings.webBaseUrl, context.getString(R.string.cluster_terms_url_path))
                        viewModel.onEvent(UiEvent.DeepLink(url))
                    },
                    onClickBuy = {
                        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                            // This runs in viewModelScope, so the purchase outlives this
                            // composition. On success, buyTicket sets an empty event, and this
                            // Buyable branch no longer matches.
                            viewModel.buyTicket(
                                ticketingId = info.ticketingId,
                                ticketingPrice = info.ticketingPrice,
                            )
                        }
                    }
                )
            }

            is BuyStatus.InsufficientCoins -> {
                // Consuming before the toast keeps a recomposition from showing it again and
                // repeating the navigation event.
                errorState.consume()
                Toast.makeText(
                    context,
                    context.getString(R.string.lacking_coins_message),
                    Toast.LENGTH_SHORT
                ).show()
                // Lacking coins leads to coin purchase, the same event that the coin section's
                // button raises.
                viewModel.onEvent(UiEvent.CCPurchase)
            }

            is BuyStatus.EmailVerificationRequired -> {
                // Consumed first for the same reason as the coin branch.
                errorState.consume()
                Toast.makeText(
                    context,
                    context.getString(R.string.buy_ticketing_email_description),
                    Toast.LENGTH_SHORT
                ).show()
                // An unverified email leads to the email setting screen.
                viewModel.onEvent(UiEvent.EmailSetting)
            }
        }
    }

    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.TICKETING_LIST)

    // The click handlers launch coroutines, so suspend work runs outside composition under the
    // view model's shared exception handler.
    TicketingContent(
        uiState = uiState,
        onRefresh = {
            viewModel.onEvent(UiEvent.Finish)
        },
        onClose = {
            viewModel.onEvent(UiEvent.CCPurchase)
        },
        onItemClick = { ticketing ->
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // The result is not returned here; it arrives through errorStateFlow and re-enters
                // the status handling above.
                viewModel.accountTicketingBuyStatus(ticketing)
            }
        },
        onSerialCodeLink = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.handleSerialCodeLink()
            }
        }
    )
}

// Reads the build settings stored in the app preferences, falling back to the bundled web base URL.
private fun getBuildSettings(context: Context): BuildSettings {
    val prefs = appPreferences(context)
    val defaultWebBaseUrl = context.getString(R.string.web_base_url)
    // orEmpty turns a null stored value into an empty string, and the elvis on the web URL covers
    // a null stored under that key.
    return BuildSettings(
        prefs.getString("BUILD_SETTINGS_URLSAFE_BASE64", "").orEmpty(),
        prefs.getString("API_ENDPOINT", "").orEmpty(),
        prefs.getString("WEB_BASE_URL", defaultWebBaseUrl) ?: defaultWebBaseUrl,
        prefs.getString("PANAMA_API_ENDPOINT", "").orEmpty(),
    )
}
