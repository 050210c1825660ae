/*
 * Defines three fixed segments, each carrying a distinct index, and ALL lists them.
 */
package mu.cluster.app.ui.welsatia

sealed interface WorldSegment {
    val index: Int
    data object Game : WorldSegment {
        override val index: Int = 0
    }
    data object Social : WorldSegment {
        override val index: Int = 1
    }
    data object Art : WorldSegment {
        override val index: Int = 2
    }

    companion object {
        /**
         * Sorting by index makes the list order follow index values, not the order written in the
         * literal.
         */
        val ALL = listOf(Game, Social, Art)
            .sortedBy { it.index }
    }
}
