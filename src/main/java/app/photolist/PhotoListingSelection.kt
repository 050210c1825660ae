/*
 * Holds a selected index together with the first and last indexes to display.
 */
package app.photolist

internal data class PhotoListingSelection(
    val selectedIndex: Int,
    val firstIndexToDisplay: Int,
    val lastIndexToDisplay: Int,
)
