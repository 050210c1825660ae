package mu.cluster.app.ui.accountdelete

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import accountdelete.flow.DeleteAccountRunner
import app.accountui.CheckItemState
import app.accountui.DeleteReason
import cluster.app.data.repository.AccountRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Account deletion in two steps: Start (help links, continue) and Confirm (six boxes to tick, then
 * delete). Deleting posts v1/account/delete and wipes the local data (AccountRepository.deleteAccount).
 */
class AccountDeleteViewModel(
    val accountRepository: AccountRepository,
) : ViewModel() {

    /** The two routes of AccountDeleteNavGraph. */
    enum class Step(val route: String) {
        /**
         * The route string names the NavHost destination; Start is also the activity's start
         * destination.
         */
        Start("Start"),
        Confirm("Confirm"),
    }

    /** Help pages linked from the Start step. */
    enum class HelpTopic {
        HelpId,
        HelpEvent,
        HelpWorld,
        HelpEtc,
    }

    sealed class Destination {
        data object Finish : Destination()
        data class Help(val topic: HelpTopic) : Destination()
    }

    /**
     * Neither flow replays: a value emitted with no collector is dropped, and emit suspends until
     * every collector has taken it.
     */
    val steps = MutableSharedFlow<Step>()
    val transitions = MutableSharedFlow<Destination>()

    val _deleteCompleteSignal = MutableSharedFlow<Unit>()
    val deleteCompleteSignal: SharedFlow<Unit> = _deleteCompleteSignal

    val systemError = MutableSharedFlow<Throwable>()

    /**
     * The handler cannot suspend, so it launches a new coroutine to emit the failure on
     * systemError.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch { systemError.emit(throwable) }
    }

    /** The six boxes of the Confirm step, all unticked at first. */
    val checkItems: SnapshotStateList<CheckItemState> = mutableStateListOf(
        CheckItemState(DeleteReason.AccountInfo),
        CheckItemState(DeleteReason.SameId),
        CheckItemState(DeleteReason.World),
        CheckItemState(DeleteReason.Event),
        CheckItemState(DeleteReason.Recover),
        CheckItemState(DeleteReason.Ugc),
    )

    /** The account may be deleted only once every box is ticked. */
    val canDelete: Boolean
        get() = checkItems.all { it.isChecked }

    /**
     * Runs in a coroutine because emitting on steps suspends until the collector takes the step.
     */
    fun toConfirmStep() {
        viewModelScope.launch(exceptionHandler) { ToConfirmStepCoroutine(this@AccountDeleteViewModel) }
    }

    fun transitionTo(destination: Destination) {
        viewModelScope.launch(exceptionHandler) { TransitionToCoroutine(this@AccountDeleteViewModel, destination) }
    }

    /** Refused (returns false, nothing sent) while any box is unticked. */
    fun deleteAccount(context: Context): Boolean {
        // canDelete is read at the moment of the call; boxes ticked or unticked afterwards do not
        // change this request.
        if (!canDelete) return false
        // Runs in viewModelScope, so clearing the view model cancels a deletion that is still in
        // flight.
        viewModelScope.launch(exceptionHandler) { DeleteAccountRunner(this@AccountDeleteViewModel, context).deleteAccount() }
        return true
    }
}
