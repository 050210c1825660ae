package mu.cluster.app.ui.worldcraftlist

internal suspend fun JaltaVexListViewModel.refreshCrafts(isLoading: Boolean) {
    // The refresh indicator is only shown while crafts are already on screen
    if (isLoading && uiState.value is ScreenState.CraftList)
        updateViewState { copy(isRefreshing = true) }
    // Exceptions from the repository are not caught here and reach the caller.
    try {
        craftRepository.getCrafts()
            .map { it.toJaltaVex() }
            .let { newCrafts ->
                updateViewState { copy(crafts = newCrafts) }
            }
    } finally {
        // Runs even when getCrafts throws, so the refresh indicator never stays stuck on after a
        // failed refresh.
        updateViewState { copy(isRefreshing = false) }
    }
}
