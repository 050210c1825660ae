/*
 * Holds the coin purchase screen's state and events and owns the in-app purchase client. Internal
 * state lives in stateFlow and is mapped eagerly into uiState. Errors, purchase results and finish
 * requests each travel over their own shared flow, which the activity collects. Coroutines
 * launched here use exceptionHandler, which turns failures into system error events. A purchase
 * check runs whenever the billing client asks for a retry, and coin loading starts when the view
 * model is created.
 */
package mu.cluster.app.ui.cc

import adjust.AdjustWrapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.ClientDependencies
import app.ui.common.InAppPurchaseClient
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cluster.app.data.repository.ApiClientWrapper
import cc.purchase.PurchaseCheckRunner
import mu.cluster.app.bridge.proto.BillingResultCode

class CCPurchaseViewModel(
    dependencies: ClientDependencies,
    internal val apiClientWrapper: ApiClientWrapper,
    private val adjustWrapper: AdjustWrapper
) : ViewModel() {

    /**
     * Set by every retry; nothing here resets it to false.
     */
    var hasRetried: Boolean = false

    /**
     * The client's callbacks lead back here: a library result other than OK and the client's own
     * retry both start a purchase check, and tracked purchases are forwarded with price, currency
     * and unique id.
     */
    internal val inAppPurchaseClient: InAppPurchaseClient = InAppPurchaseClient(
        context = dependencies.context,
        apiClientWrapper = dependencies.apiClientWrapper,
        libraryInfoCallback = { result, _ -> if (result.responseCode != BillingClient.BillingResponseCode.OK) retry() }, // a flow that ends without the store's screen (declined) gets no resume check
        crashlytics = dependencies.clusterCrashlytics,
        retry = { retry() },
        trackPurchase = { event -> adjustWrapper.trackPurchase(event.priceAmount, event.currencyCode, event.uniqueId) },
    )

    /**
     * The handler cannot suspend, so it launches a coroutine to emit; eventChannel is read only
     * when the handler runs, after construction has set it.
     */
    val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch {
            eventChannel.emit(exception)
        }
    }

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emitting
     * waits for all current collectors.
     */
    private val eventChannel: MutableSharedFlow<Throwable> = MutableSharedFlow()
    val systemErrorEvents: Flow<Throwable> = eventChannel

    internal val purchaseChannel: MutableSharedFlow<BillingResultCode> = MutableSharedFlow()

    /**
     * Events for the store purchase result: [PurchaseResult]
     */
    val purchaseEvents: Flow<BillingResultCode> = purchaseChannel

    internal val finishChannel: MutableSharedFlow<ViewModelEvent> = MutableSharedFlow()
    val finishEvents: Flow<ViewModelEvent> = finishChannel

    internal val stateFlow: MutableStateFlow<ViewModelState> =
        MutableStateFlow(ViewModelState())
    /**
     * Started eagerly, so uiState keeps following stateFlow for the view model's lifetime even
     * with no collector; the initial value comes from the starting state, InitState since
     * ccPurchase is null.
     */
    val uiState: StateFlow<UiState> = stateFlow
        .map(ViewModelState::toUiState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = stateFlow.value.toUiState()
        )

    private fun retry() {
        hasRetried = true
        viewModelScope.launch(exceptionHandler) {
            PurchaseCheckRunner(this@CCPurchaseViewModel).run()
        }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            refreshCoins()
        }
    }

    /**
     * View model state
     */
    data class ViewModelState(
        val ccPurchase: CCPurchase? = null,
        val isLoading: Boolean = false,
        val purchaseResult: PurchaseResult? = null,
    ) {
        // Without loaded purchase data the screen stays in its initial state
        fun toUiState(): UiState =
            if (ccPurchase == null) UiState.InitState
            else UiState.ContentIsReady(ccPurchase, isLoading, purchaseResult)
    }

    sealed class UiState {
        data object InitState : UiState()
        data class ContentIsReady(
            val ccPurchase: CCPurchase,
            val isLoading: Boolean,
            val purchaseResult: PurchaseResult?,
        ) : UiState()
    }

    sealed class PurchaseResult {
        data object CompleteResult : PurchaseResult()
        data object CancelledResult : PurchaseResult()
        data object PendingResult : PurchaseResult()
    }

    fun purchase() {
        viewModelScope.launch(exceptionHandler) {
            ConsumePurchaseResultJob(this@CCPurchaseViewModel).run()
        }
    }

    sealed class ViewModelEvent {

        data object FinishEvent : ViewModelEvent()
    }
}
