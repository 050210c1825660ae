/*
 * Builds the play count and like count summary for a page from nullable stats. It combines the
 * stats-based and legacy play counts, and it hides both counts when play counts are flagged
 * invisible.
 */
package app.ui.common

import app.ui.common.PlayStats.LikeCount
import app.ui.common.PlayStats.PlayCount
import app.ui.common.PlayStats.Summary

open class PageBoundsFactory {
    /** Lets callers also use it without an instance (PageBoundsFactory.createBounds(...)). */
    companion object : PageBoundsFactory()

    fun createBounds(
        playCountInvisible: Boolean,
        playCountFromStats: Long?,
        likeCount: Long?,
        legacyPlayCount: Long?
    ): Summary {
        val playCount = if (playCountInvisible) {
            PlayCount.PlayCountInvisible
        } else {
            // Adds the play counts that are present, so 120 from stats and 30 legacy gives 150.
            // When only one is present, that one is used.
            val displayablePlayCount = when {
                playCountFromStats != null && legacyPlayCount != null -> {
                    playCountFromStats + legacyPlayCount
                }
                playCountFromStats != null && legacyPlayCount == null -> {
                    playCountFromStats
                }
                playCountFromStats == null && legacyPlayCount != null -> {
                    legacyPlayCount
                }
                else -> {
                    null
                }
            }
            // When neither source is present, the play count is hidden rather than shown as zero.
            when (displayablePlayCount) {
                null -> PlayCount.PlayCountInvisible
                else -> PlayCount.PlayCountVisible(displayablePlayCount)
            }
        }

        // An invisible play count hides the like count as well
        val finalLikeCount = if (!playCountInvisible && likeCount != null) {
            LikeCount.LikeCountVisible(likeCount)
        } else {
            // A missing like count is hidden as well.
            LikeCount.LikeCountInvisible
        }

        return Summary(playCount, finalLikeCount)
    }
}
