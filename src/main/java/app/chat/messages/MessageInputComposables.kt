/*
 * Placeholder for the message field, styled with the same 14sp W700 text as the input so hint and
 * typed text match.
 */
package app.chat.messages

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mu.cluster.app.R
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object MessageInputComposables {
  internal val inputPlaceholderContent =
    @Composable {
      Text(
        text = stringResource(R.string.message_input_placeholder),
        fontSize = 14.sp,
        fontWeight = FontWeight.W700
      )
    }
}
