/*
 * Looks up the display name of a content URI by querying the content resolver and reading the
 * display-name column of the first row, returning an empty string when there is no URI, no cursor
 * or no row.
 */
package app.ui.common

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import crashlytics.ClusterCrashlytics

class FileNameResolver(
    private val context: Context,
    private val clusterCrashlytics: ClusterCrashlytics,
) {
    fun resolveDisplayName(uri: Uri?): String {
        if (uri == null) return ""
        val cursor = context.contentResolver.query(uri, null, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                // A failed column lookup or read is logged to crash reporting and yields an empty
                // name.
                return runCatching {
                    val columnIndex = it.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                    it.getString(columnIndex)
                }.getOrElse { error ->
                    clusterCrashlytics.logException(error)
                    ""
                }
            }
        }
        return ""
    }
}
