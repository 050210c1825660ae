package sharing

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Opens the system share sheet for an image the screens saved (or for its address) with a text.
 */
object ErrorDialogs {

    /**
     * Shares [filePath] with [text]. A local file goes as a content uri of the app's file provider
     * (authority `<package>.fileprovider`), anything else (an http address) is sent as it is.
     */
    fun share(context: Context, filePath: String?, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // Without a path, only the text is shared.
        if (filePath == null) {
            intent.type = "text/plain"
        } else {
            val file = File(filePath)
            // FileProvider throws IllegalArgumentException for a file outside the provider's
            // configured paths.
            val uri = if (file.exists()) {
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            } else {
                Uri.parse(filePath)
            }
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content uri it is handed.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The chooser has no title.
        context.startActivity(Intent.createChooser(intent, null))
    }

    /** Same as [share]; the Unity bridge names it by this name. */
    fun shareImage(context: Context, filePath: String?, text: String) = share(context, filePath, text)
}
