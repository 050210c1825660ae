/*
 * Holds a photo's thumbnail and original URLs and its optional location name.
 */
package app.priratec

data class PriraTecMedia(
    val thumbnailUrl: String,
    val originalUrl: String,
    public val metadata: Metadata
) {
    data class Metadata(
        val locationName: String?
    )
}
