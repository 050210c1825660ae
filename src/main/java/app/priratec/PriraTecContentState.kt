/*
 * Two screen states: essential text and id only, or all content with loaded media. Both expose
 * body text and the publishing flag without matching on the variant.
 */
package app.priratec

sealed interface PriraTecContentState {
    data class EssentialContentIsReady(
        val mediaId: String,
        override val bodyText: String,
        override val isPublishing: Boolean
    ) : PriraTecContentState

    data class AllContentIsReady(
        val mediaId: String,
        val priraTecMedia: PriraTecMedia,
        override val bodyText: String,
        override val isPublishing : Boolean
    ) : PriraTecContentState

    val bodyText: String

    val isPublishing: Boolean
}
