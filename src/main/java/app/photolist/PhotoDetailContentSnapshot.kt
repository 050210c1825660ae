/*
 * Holds one combined reading of paging list size, page position, scroll ability, load states and a
 * screen size token.
 */
package app.photolist

import androidx.paging.LoadState

internal data class PhotoDetailContentSnapshot(
    val itemSnapshotListSize: Int,
    val currentPage: Int,
    val canScrollForward: Boolean,
    val appendState: LoadState,
    val refreshState: LoadState,
    val screenSizeToken: String,
)
