/*
 * Renders the chat input row: an outlined text field of up to five lines and a send icon aligned
 * to the row's bottom. Text is hoisted: the field shows the caller's text and reports edits
 * through onValueChange, and the send button hands the current text to onSendMessage without
 * clearing it itself.
 */
package app.chat.messages

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.report.AppColors
import androidx.compose.material3.OutlinedTextField as AppTextField
import mu.cluster.app.R

@Composable
internal fun MessageInputBar(
  modifier: Modifier = Modifier,
  text: String,
  enabled: Boolean,
  onValueChange: (String) -> Unit,
  onSendMessage: (String) -> Unit
) {
  // Sending needs both the enabled flag and at least one character, so a whitespace-only string
  // such as " " still counts as sendable.
  val canSend = enabled && text.isNotEmpty()
  
  Row(modifier.padding(horizontal = 16.dp, vertical = 8.dp).wrapContentHeight(), verticalAlignment = Alignment.Bottom) {
    // weight(1f) lets the field take all width left after the spacer and icon button.
    AppTextField(value = text, onValueChange = onValueChange,
      modifier = Modifier.wrapContentHeight(Alignment.Top).weight(1f), enabled = enabled,
      textStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W700),
      placeholder = MessageInputComposables.inputPlaceholderContent,
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
      maxLines = 5)
    Spacer(Modifier.size(4.dp))

    // Always show the send icon; enable only when allowed
    IconButton(onClick = { onSendMessage(text) }, enabled = canSend) {
      // The tint follows canSend so the disabled state is visible, and a null contentDescription
      // gives accessibility services no label.
      Icon(painter = painterResource(R.drawable.ic_send_filled), contentDescription = null, modifier = Modifier.size(32.dp), tint = if (canSend) AppColors.primary else AppColors.gray)
    }
  }
}
