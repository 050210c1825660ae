package app.ui.common

sealed class CarouselState {
    /** Nothing requested yet: the event detail's state before its first journal load. */
    data object Empty: CarouselState()

    data object Loading: CarouselState()

    data object Error: CarouselState()

    /**
     * An empty journals list still counts as ContentIsReady, not Loading or Error.
     */
    data class ContentIsReady(val journals: List<JournalCarouselPhoto>): CarouselState()

}
