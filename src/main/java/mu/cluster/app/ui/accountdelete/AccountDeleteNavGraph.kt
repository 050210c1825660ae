/*
 * Registers two composable routes, "Start" and "Confirm", on a NavGraphBuilder. The class is
 * itself a function of NavGraphBuilder, so it can be passed wherever a graph-building lambda is
 * expected, and both routes share its padding and view model.
 */
package mu.cluster.app.ui.accountdelete

import app.accountui.DeleteAccountForm
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

class AccountDeleteNavGraph(
  private val paddingValues: PaddingValues,
  private val viewModel: AccountDeleteViewModel,
  private val context: Context,
) : (NavGraphBuilder) -> Unit {

  override fun invoke(navGraphBuilder: NavGraphBuilder) {
    navGraphBuilder.composable("Start") {
      ComposableDestinationBuilder(
        paddingValues = paddingValues,
        viewModel = viewModel,
      ).invoke()
    }
    navGraphBuilder.composable("Confirm") {
      // The checklist comes from viewModel.checkItems, and the delete click goes to
      // ContextLaunchHandler with the held context.
      DeleteAccountForm(
        modifier = Modifier.padding(paddingValues),
        onClickDeleteAccount = ContextLaunchHandler(viewModel, context),
        checkItemList = viewModel.checkItems,
      )
    }
  }
}
