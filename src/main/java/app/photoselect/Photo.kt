/*
 * Holds one selectable photo's id together with its thumbnail and original image URLs.
 */
package app.photoselect

data class Photo(
    val photoId: String,
    val thumbnailUrl: String,
    val originalUrl: String
)
