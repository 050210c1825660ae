/*
 * Shows the title by handing it to the photo location image composable.
 */
package app.photolist

import androidx.compose.runtime.Composable
import mu.cluster.app.ui.photolist.PhotoLocationImage

@Composable
@Suppress("FunctionNaming")
internal fun PhotoListTitleContent(title: String) {
    PhotoLocationImage(title)
}
