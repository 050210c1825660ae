package mu.cluster.app.ui.welsatia

import app.welsatia.WelsaTiaActivityNavigatorArgs
import app.welsatia.WelsaTiaSegment

/**
 * Does nothing when no navigator args were saved, leaving initialSegment at its Game default. The
 * when must stay exhaustive over WelsaTiaSegment, mapping each case to the same-named
 * WorldSegment.
 */
internal fun WelsaTiaViewModel.syncInitialRankingSegment() {
    val artivityNavigatorArgs: WelsaTiaActivityNavigatorArgs? =
        savedStateHandle.get("EXTRA_DATA_HOT_WORLD_RANKING_ARGS")

    val initialSegment = artivityNavigatorArgs ?: return
    val segment = when (initialSegment.initialSegment) {
        is WelsaTiaSegment.Game -> WorldSegment.Game
        is WelsaTiaSegment.Social -> WorldSegment.Social
        is WelsaTiaSegment.Art -> WorldSegment.Art
    }

    uiState.value = uiState.value.copy(
        initialSegment = segment,
    )
}
