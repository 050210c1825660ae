/*
 * A no-argument action that flags the text as copied, then puts it on the system clipboard as
 * plain text labelled "message".
 */
package app.chat.messages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

internal class ClipboardCopyAction(
    private val copiedState: MutableState<Boolean>,
    private val context: Context,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        // The flag is set first, so it turns true even when no clipboard service is returned.
        copiedState.value = true
        ContextCompat.getSystemService(
            context,
            ClipboardManager::class.java,
        )?.setPrimaryClip(ClipData.newPlainText("message", text))
    }
}
