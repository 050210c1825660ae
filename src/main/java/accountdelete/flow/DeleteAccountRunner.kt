/*
 * Deletes the account through the view model's repository, then emits the completion signal.
 */
package accountdelete.flow

import android.content.Context
import mu.cluster.app.ui.accountdelete.AccountDeleteViewModel

class DeleteAccountRunner(
    private val viewModel: AccountDeleteViewModel,
    private val context: Context,
) {
    suspend fun deleteAccount() {
        viewModel.accountRepository.deleteAccount(context)
        // Skipped if deletion throws.
        viewModel._deleteCompleteSignal.emit(Unit)
    }
}
