package mu.cluster.app.ui.accountdelete

import android.content.Context

/**
 * The delete button of the Confirm route: asks the view model to delete the account (it refuses
 * while a box is unticked).
 */
class ContextLaunchHandler(
    private val viewModel: AccountDeleteViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The Boolean result is ignored, so this handler gives no feedback when the delete is
        // refused.
        viewModel.deleteAccount(context)
    }
}
