/*
 * Bundles a verification state, an error type and two callbacks into a composable lazy-list item
 * that draws the code input field.
 */
package app.emailverification.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.verification.EmailVerification
import mu.cluster.app.ui.emailverification.EmailVerificationViewModel

internal class EmailVerificationItemLambda(
  private val state: EmailVerification,
  private val actions: EmailVerificationViewModel.EmailVerificationErrorType,
  private val onEmailChanged: (String) -> Unit,
  private val onDone: () -> Unit
) : @Composable LazyItemScope.() -> Unit {

  /**
   * The scope argument goes unused; the field shows the state's inputCode and its validity flag,
   * edits go to onEmailChanged, and the done action goes to onDone.
   */
  @Composable override fun invoke(scope: LazyItemScope) {
    CodeInputField(
      inputCode = state.inputCode,
      inputValid = state.isInputCodeValid,
      errorType = actions,
      onTextChanged = onEmailChanged,
      onDone = onDone
    )
  }
}
