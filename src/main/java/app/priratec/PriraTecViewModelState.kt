/*
 * Starts empty, with media null until it is loaded.
 */
package app.priratec

internal data class PriraTecViewModelState(
    val mediaId: String = "",
    val priraTecMedia: PriraTecMedia? = null,
    val bodyText: String = "",
    val isPublishing: Boolean = false
)
