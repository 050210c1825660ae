/*
 * Holds settings-screen state and navigation events for the UI, and answers account, address,
 * payment and picture-in-picture queries through the injected repositories. viewModelState is the
 * mutable source, and UiStateFlow maps each of its values to a UiState that stateIn keeps in
 * uiState. navigate emits a Destination on actions from a new coroutine. Any exception thrown
 * there reaches ExceptionHandler, which re-emits it on sharedEventFlow. The suspend queries are
 * called directly and can throw to their caller.
 */
package mu.cluster.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import crashlytics.ClusterCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mu.cluster.api.models.AccountAddressResponse
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.PictureInPictureStateRepository
import mu.cluster.app.model.ResultWithNoContent
import mu.cluster.app.model.successOrThrow

internal class SettingsViewModel constructor(
    private val apiClientWrapper: ApiClientWrapper,
    internal val accountRepository: AccountRepository,
    private val pictureInPictureStateRepository: PictureInPictureStateRepository,
    internal val clusterCrashlytics: ClusterCrashlytics,
) : ViewModel() {
    /**
     * With no replay or buffer, an error emitted while nothing collects sharedEventFlow is
     * dropped, and emit suspends until the current collectors take it.
     */
    private val eventFlow = MutableSharedFlow<Throwable>()
    val sharedEventFlow: SharedFlow<Throwable> = eventFlow

    sealed class UiState {
        object Loading : UiState()

        data class ContentIsReady(
            val settings: List<SettingCategory>,
            val showPelleLio: Boolean,
        ) : UiState()
    }

    data class ViewModelState(
        val settings: List<SettingCategory>? = null,
        val showPelleLio: Boolean = false,
    )

    /**
     * A null settings value means the list is not loaded yet, and uiState reads only this flow.
     */
    internal val viewModelState = MutableStateFlow(ViewModelState())

    /**
     * Eager sharing starts collecting at once, and the initial value repeats UiStateCollector's
     * mapping so the first uiState already matches viewModelState.
     */
    val uiState: StateFlow<UiState> = UiStateFlow(viewModelState)
        .stateIn(
            viewModelScope, SharingStarted.Eagerly,
            viewModelState.value.let {
                /**
                 * return@let leaves the lambda early, so the initial value is Loading whenever
                 * settings is null.
                 */
                val settings = it.settings
                    ?: return@let UiState.Loading
                UiState.ContentIsReady(settings, it.showPelleLio)
            },
        )

    // PIP
    suspend fun isPictureInPictureDisabled(): Boolean =
        !pictureInPictureStateRepository.isPipModeActivated()

    // 設定画面からの遷移先
    sealed class Destination {
        object Back : Destination()
        object AccountLink : Destination()
        object EmailSetting : Destination()
        object TicketList : Destination()
        object LanguageSetting : Destination()
        object NotificationSetting : Destination()
        object BlockedUser : Destination()
        object Inquiry : Destination()
        object OthersSettings : Destination()
        object EditUsername : Destination()
        object PaymentMethod : Destination()
        object ShippingAddress : Destination()
        object DevTools : Destination()
        object LinkProvider : Destination()
        object SignedOut : Destination()
    }

    /**
     * As with eventFlow, there is no replay, so a destination emitted while nothing collects
     * actions is lost.
     */
    internal val actionFlow = MutableSharedFlow<Destination>()
    val actions: SharedFlow<Destination> = actionFlow

    internal val exceptionHandler = ExceptionHandler(this)

    internal class ExceptionHandler(
        private val model: SettingsViewModel,
    ) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        // emit suspends but this callback does not, so it starts a new coroutine in viewModelScope
        // to forward the exception.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.viewModelScope.launch {
                model.eventFlow.emit(exception)
            }
        }
    }

    suspend fun isAccountAnonymous(): Boolean = accountRepository.getAccount().isAnonymous

    // NoContent の場合は住所未登録として null を返す
    suspend fun getAccountAddress(): AccountAddressResponse? =
        when (val result = apiClientWrapper.getAccountAddress()) {
            is ResultWithNoContent.Success -> result.data
            is ResultWithNoContent.NoContent -> null
            is ResultWithNoContent.Error -> throw result.exception
        }

    suspend fun getPaymentMethodLastFour() =
        apiClientWrapper.getPaymentMethod().successOrThrow().lastFour

    /**
     * Launching lets non-suspending UI code emit, and a failure inside this coroutine is handled
     * by exceptionHandler, which forwards it to sharedEventFlow.
     */
    fun navigate(destination: Destination) {
        viewModelScope.launch(exceptionHandler) {
            actionFlow.emit(destination)
        }
    }

    /**
     * Each collect of this cold flow subscribes to viewModelState anew and passes every value
     * through UiStateCollector, so it acts as a map over that flow.
     */
    private class UiStateFlow(
        private val viewModelState: MutableStateFlow<ViewModelState>,
    ) : Flow<UiState> {
        override suspend fun collect(collector: FlowCollector<UiState>) {
            viewModelState.collect(UiStateCollector(collector))
        }

        private class UiStateCollector(
            private val collector: FlowCollector<UiState>,
        ) : FlowCollector<ViewModelState> {
            /**
             * Non-null settings give ContentIsReady carrying showPelleLio, and null gives Loading
             * whatever the flag, so ViewModelState(null, true) becomes Loading.
             */
            override suspend fun emit(value: ViewModelState) {
                collector.emit(
                    value.settings?.let { settings ->
                        UiState.ContentIsReady(settings, value.showPelleLio)
                    } ?: UiState.Loading,
                )
            }
        }
    }
}
