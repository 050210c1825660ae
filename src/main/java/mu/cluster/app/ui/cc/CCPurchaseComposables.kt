/*
 * Renders the coin purchase screen in Compose. PurchaseScreen collects the view model's UiState,
 * shows a toast for a complete, pending or cancelled purchase result, and passes state and
 * callbacks down to PurchaseContent. PurchaseContent wraps everything in PurchaseScaffold and
 * shows a spinner for InitState or the product list for ContentIsReady. Back presses and item
 * clicks launch coroutines in the view model's scope: a back press emits a FinishEvent, and an
 * item click runs PurchaseCCJob.
 */
package mu.cluster.app.ui.cc

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.screenTrackEffect
import app.report.showScaffold
import app.ui.purchase.CoinBalanceHeader
import kotlinx.coroutines.launch
import mu.cluster.app.R

/**
 * The caller's content receives the Scaffold's padding, so it can be laid out clear of the top
 * bar.
 */
@Composable
internal fun PurchaseScaffold(
    uiState: CCPurchaseViewModel.UiState,
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            Column {
                showScaffold(
                    title = "",
                    onClickNavigationArrowBack = onBack,
                )
                // For InitState the top bar holds only the back arrow; the balance header and
                // loading bar appear only once content is ready.
                if (uiState is CCPurchaseViewModel.UiState.ContentIsReady) {
                    // PurchaseCCJob sets isLoading after the billing flow is launched, and this
                    // bar shows from then on.
                    if (uiState.isLoading) {
                        LinearProgressIndicator(
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    CoinBalanceHeader(
                        balance = uiState.ccPurchase.balance,
                    )
                }
            }
        },
        content = content,
    )
}

@Composable
internal fun PurchaseScreen(
    activity: CCPurchaseActivity,
    viewModel: CCPurchaseViewModel,
    screenTracker: ScreenViewTracker,
) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // This check runs in the composition body, not in an effect, so it repeats on every
    // recomposition while a result is set. A null or other result takes the else branch and shows
    // nothing.
    if (uiState is CCPurchaseViewModel.UiState.ContentIsReady) {
        when ((uiState as CCPurchaseViewModel.UiState.ContentIsReady).purchaseResult) {
            CCPurchaseViewModel.PurchaseResult.CompleteResult -> {
                Toast.makeText(context, R.string.purchase_cc_complete_label, Toast.LENGTH_SHORT).show()
                viewModel.purchase()
            }
            CCPurchaseViewModel.PurchaseResult.PendingResult -> {
                Toast.makeText(context, R.string.purchase_cc_pending_label, Toast.LENGTH_SHORT).show()
                viewModel.purchase()
            }
            CCPurchaseViewModel.PurchaseResult.CancelledResult -> {
                Toast.makeText(context, R.string.dialog_iap_error_user_cancelled, Toast.LENGTH_SHORT).show()
                viewModel.purchase()
            }
            else -> { /* do nothing */ }
        }
    }
    PurchaseContent(
        uiState = uiState,
        onBack = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                viewModel.emitTransition(CCPurchaseViewModel.ViewModelEvent.FinishEvent)
            }
        },
        onItemClick = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // The clicked item's storeProductId is the product handed to the billing flow.
                PurchaseCCJob(
                    viewModel = viewModel,
                    activity = activity,
                    productId = it.storeProductId,
                ).run()
            }
        },
    )

    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.COIN_PURCHASE)
}

@Composable
internal fun PurchaseContent(
    uiState: CCPurchaseViewModel.UiState,
    onBack: () -> Unit,
    onItemClick: (CCPurchase.CoinItem) -> Unit,
) {
    PurchaseScaffold(
        uiState = uiState,
        onBack = onBack,
    ) { paddingValues ->
        if (uiState is CCPurchaseViewModel.UiState.InitState) {
            // Shown until the first content state arrives; the padding keeps it below the top bar.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(paddingValues)
            )
        } else if (uiState is CCPurchaseViewModel.UiState.ContentIsReady) {
            // The name is fully qualified because the unqualified name would resolve to this
            // package's own PurchaseScreen.
            app.ui.purchase.PurchaseScreen(
                modifier = Modifier.padding(paddingValues),
                ccPurchase = uiState.ccPurchase,
                onItemClick = onItemClick,
            )
        }
    }
}
