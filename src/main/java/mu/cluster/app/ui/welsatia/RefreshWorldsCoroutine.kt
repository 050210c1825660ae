/*
 * Builds a new paging flow for each of the three segments and publishes them to uiState together.
 */
package mu.cluster.app.ui.welsatia

internal fun WelsaTiaViewModel.refreshWorlds() {
    val gameWorldPagingFlow = createRankingPagingFlow(segment = WorldSegment.Game)
    val socialWorldPagingFlow = createRankingPagingFlow(segment = WorldSegment.Social)
    val artWorldPagingFlow = createRankingPagingFlow(segment = WorldSegment.Art)

    // A single copy swaps all three flows in one assignment and leaves initialSegment unchanged.
    uiState.value = uiState.value.copy(
        gameWorldPagingFlow = gameWorldPagingFlow,
        socialWorldPagingFlow = socialWorldPagingFlow,
        artWorldPagingFlow = artWorldPagingFlow,
    )
}
