package mu.cluster.app.ui.eventdetail

/**
 * Open event detail screen by Deeplink
 *
 */
class OpenEventDetailCoroutine(
    private val viewModel: EventDetailViewModel,
    private val eventId: String,
) {

    /**
     * Navigation is delegated to the view model; eventId is passed through unchecked.
     */
    operator fun invoke() {
        viewModel.navigate(EventDetailViewModel.Destination.Deeplink(eventId))
    }
}
