package mu.cluster.app.ui.main.hot

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import mu.cluster.app.model.OnlineHotContent

/**
 * Content of the hot Space tab: the paged spaces and the tag chips above them. A chip is an action:
 * the "all" chip refreshes everything, a tag chip narrows the spaces to that tag.
 */
data class HotScreenModel(
    val spacesPagingData: Flow<PagingData<OnlineHotContent>>,
    val tags: List<HotScreenAction>,
) {
    /** The paged spaces the grid collects. */
    val spaceItems: Flow<PagingData<OnlineHotContent>>
        get() = spacesPagingData

    /** The chips of the tag row, in display order. */
    val tabs: List<HotScreenAction>
        get() = tags

    /**
     * One chip of the tag row; key is its label and isSelected marks the chip whose spaces are
     * shown.
     */
    sealed interface HotScreenAction {
        /**
         * This is the chip's label. Refresh and ByTagType both carry it, so the row can draw
         * either kind of chip without a type check.
         */
        val key: String
        /**
         * The model stores whatever flag its builder passed. Nothing in this type checks how many
         * chips are selected.
         */
        val isSelected: Boolean

        /** The "all" chip: reloads every section and the unfiltered spaces. */
        data class Refresh(
            override val key: String,
            override val isSelected: Boolean,
        ) : HotScreenAction

        /** A tag chip: shows only the spaces carrying the tag with this master id. */
        data class ByTagType(
            val tagMasterId: String,
            override val key: String,
            override val isSelected: Boolean,
        ) : HotScreenAction
    }
}
