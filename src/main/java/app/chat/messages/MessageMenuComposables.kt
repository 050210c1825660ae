/*
 * Composable text labels for the copy and report menu items and the invitation join button, each
 * read from string resources.
 */
package app.chat.messages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mu.cluster.app.R
import androidx.compose.foundation.layout.RowScope

internal object MessageMenuComposables {
  internal val copyMenuItemContent =
    @Composable { Text(text = stringResource(R.string.message_menu_copy)) }

  internal val reportMenuItemContent =
    @Composable { Text(text = stringResource(R.string.message_menu_report)) }

  /**
   * The RowScope receiver lets it serve directly as a button content slot.
   */
  internal val joinButtonContent: @Composable RowScope.() -> Unit =
    { Text(text = stringResource(R.string.message_invitation_join)) }
}
