package app.ui.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Play and like counts shown for a world. A count the server hides is an Invisible variant, which
 * the UI draws as nothing at all.
 */
sealed class PlayStats {

    /** List rows: play count and like count. */
    @Parcelize
    data class Summary(
        val playCount: PlayCount,
        val likeCount: LikeCount,
    ) : PlayStats(), Parcelable {
        /**
         * Keeps the play count and changes only the like count.
         */
        fun withLikeCount(likeCount: LikeCount) = copy(likeCount = likeCount)
    }

    /** Detail pages: world plays with event entries, and like count. */
    @Parcelize
    data class Detail(
        val playCount: WorldCount,
        val likeCount: LikeCount,
    ) : PlayStats(), Parcelable {
        /**
         * Same as Summary: the world counts stay and only the like count changes.
         */
        fun withLikeCount(likeCount: LikeCount) = copy(likeCount = likeCount)
    }

    /**
     * Hidden counts are one shared object, so all hidden values are equal.
     */
    sealed class PlayCount : Parcelable {
        @Parcelize
        data class PlayCountVisible(val value: Long) : PlayCount()

        @Parcelize
        data object PlayCountInvisible : PlayCount()
    }

    sealed class LikeCount : Parcelable {
        @Parcelize
        data class LikeCountVisible(val value: Long) : LikeCount()

        @Parcelize
        data object LikeCountInvisible : LikeCount()
    }

    /**
     * A visible count carries both numbers together; one cannot be hidden alone.
     */
    sealed class WorldCount : Parcelable {
        @Parcelize
        data class WorldCountVisible(val worldPlayCount: Long, val eventEntryCount: Long) : WorldCount()

        @Parcelize
        data object WorldCountInvisible : WorldCount()
    }
}
