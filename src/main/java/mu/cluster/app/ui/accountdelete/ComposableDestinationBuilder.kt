/*
 * Wraps the Start route's screen in a callable object that the nav graph can register. A link tap
 * becomes a Help transition, and continue asks the view model to move to Confirm.
 */
package mu.cluster.app.ui.accountdelete

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.accountui.AccountDeleteScreen

/**
 * The "Start" route: help links, then continue to the Confirm step.
 */
class ComposableDestinationBuilder(
    private val paddingValues: PaddingValues,
    private val viewModel: AccountDeleteViewModel,
) {
    @Composable
    operator fun invoke() {
        AccountDeleteScreen(
            modifier = Modifier.padding(paddingValues),
            onClickLink = { viewModel.transitionTo(AccountDeleteViewModel.Destination.Help(it)) },
            onClickContinue = { viewModel.toConfirmStep() },
        )
    }
}
