/*
 * Adapts two click callbacks into a composable lazy-list item body that passes both to
 * EmailActionButtons and ignores the item scope.
 */
package app.emailverification.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CallbackItemLambda(
  private val onPrimaryClick: () -> Unit,
  private val onSecondaryClick: () -> Unit
) : @Composable LazyItemScope.() -> Unit {

  @Composable override fun invoke(scope: LazyItemScope) {
    EmailActionButtons(onPrimaryClick, onSecondaryClick)
  }
}
