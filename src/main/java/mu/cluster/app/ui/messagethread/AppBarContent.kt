/*
 * Renders an icon button inside a row; clicking it runs the supplied content callback, and its
 * icon comes from ThreadComposables.infoIconLambda.
 */
package mu.cluster.app.ui.messagethread

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.ui.messagethread.ThreadComposables

class AppBarContent(
  private val content: () -> Unit
) {

  @Composable
  fun RowScope.invoke() {

    IconButton(
      onClick = content
    ) {
      ThreadComposables.infoIconLambda()
    }
  }
}
