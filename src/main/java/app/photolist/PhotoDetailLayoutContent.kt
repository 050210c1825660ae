/*
 * Shows only the photo list progress indicator, passing the caller's modifier straight through.
 */
package app.photolist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mu.cluster.app.ui.photolist.PhotoListProgressIndicator

@Composable
@Suppress("FunctionNaming")
internal fun PhotoDetailLayoutContent(modifier: Modifier) {
    PhotoListProgressIndicator(modifier)
}
