/*
 * Keeps two composable lambdas that capture nothing as object properties, so each is built once
 * and every read returns that same instance.
 */
package app.emailverification.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import mu.cluster.app.R

internal object VerificationItemSingletons {

  /**
   * A lazy-list item body that needs no outside data and only renders SentCodeMessage.
   */
  val emptyItemContent: @Composable LazyItemScope.() -> Unit = { SentCodeMessage() }

  // Label content of the ClusterRoundedButton
  val authLabelButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.authentication_label),
      fontSize = 14.sp,
      fontWeight = FontWeight.SemiBold
    )
  }
}
