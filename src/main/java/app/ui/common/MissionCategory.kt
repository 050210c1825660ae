/*
 * Closed set of three mission categories, each pairing a string resource id for its display label
 * with a fixed toString name.
 */
package app.ui.common

import mu.cluster.app.R

sealed interface MissionCategory {
    /**
     * Android string resource id, resolved to text by the caller.
     */
    val labelRes: Int

    data object Art : MissionCategory {
        override val labelRes = R.string.category_art

        override fun toString() = "Art"
    }

    data object Social : MissionCategory {
        override val labelRes = R.string.category_social

        override fun toString() = "Social"
    }

    data object Game : MissionCategory {
        override val labelRes = R.string.category_game

        override fun toString() = "Game"
    }
}
