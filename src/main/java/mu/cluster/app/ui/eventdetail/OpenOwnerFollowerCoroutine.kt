package mu.cluster.app.ui.eventdetail

/**
 * Check event details and pass owner to follower screen
 *
 */
class OpenOwnerFollowerCoroutine(
    private val viewModel: EventDetailViewModel,
) {

    operator fun invoke() {
        val eventDetail = viewModel.viewModelState.value.eventDetail
        // With no loaded detail or no owner, an empty user id is still navigated with rather than
        // skipping navigation.
        val ownerUserId = eventDetail?.owner?.userId.orEmpty()

        viewModel.navigate(EventDetailViewModel.Destination.Follower(ownerUserId))
    }
}
