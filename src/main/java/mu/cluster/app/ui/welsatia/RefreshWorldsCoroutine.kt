package mu.cluster.app.ui.welsatia

/**
 * Builds one paging flow per segment and publishes all three in a single state copy, so collectors
 * never see a mix of new and stale flows.
 */
fun WelsaTiaViewModel.refreshWorlds() {
    val gameWorldPagingFlow = getWorldPaging(segment = WorldSegment.Game)
    val socialWorldPagingFlow = getWorldPaging(segment = WorldSegment.Social)
    val artWorldPagingFlow = getWorldPaging(segment = WorldSegment.Art)

    uiState.value = uiState.value.copy(
        gameWorldPagingFlow = gameWorldPagingFlow,
        socialWorldPagingFlow = socialWorldPagingFlow,
        artWorldPagingFlow = artWorldPagingFlow,
    )
}
