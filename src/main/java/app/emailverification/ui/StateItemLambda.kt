/*
 * Turns an email verification state into a lazy-list item that shows its email as caption text,
 * leaving the item scope unused.
 */
package app.emailverification.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.verification.EmailVerification

internal class StateItemLambda(
  private val state: EmailVerification
) : @Composable LazyItemScope.() -> Unit {

  @Composable override fun invoke(scope: LazyItemScope) {
    CaptionText(state.email)
  }
}
