package mu.cluster.app.ui.photolist

internal class PhotoClickAction(
    private val onClick: (Photo.Content) -> Unit,
    private val clickedItem: Photo.Content?,
) :
    () -> Unit {
    /**
     * A null clickedItem makes the click do nothing.
     */
    override fun invoke() {
        clickedItem?.let {
            onClick(it)
        }
    }
}
