/*
 * Models the sections of recommended content on the hot screen as a sealed set of variants, most
 * holding their own item list. WorldRankings carries separate world lists for the game, social and
 * art segments plus the segment shown first, and its companion exposes the segments ordered by
 * index. FollowingContents carries no data.
 */
package mu.cluster.app.ui.main.hot

import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.model.PickupContent

/**
 * 推奨コンテンツのリスト
 */
sealed interface HotContents {
    data class Pickup(
        val items: List<PickupContent>,
    ) : HotContents

    data class PopularSpacesAndEvents(
        val items: List<OnlineHotContent>,
    ) : HotContents

    data class FriendsJoiningIn(
        val items: List<OnlineHotContent>,
    ) : HotContents

    /**
     * initialSegment defaults to GameSegment; each segment's worlds sit in their own list rather
     * than one tagged list.
     */
    data class WorldRankings(
        val initialSegment: WorldRankingsSegment = WorldRankingsSegment.GameSegment,
        val socialWorlds: List<WorldListItem.World>,
        val gameWorlds: List<WorldListItem.World>,
        val artWorlds: List<WorldListItem.World>,
    ) : HotContents {

        /** ランキングの区分（ゲーム・ソーシャル・アート） */
        sealed interface WorldRankingsSegment {
            /**
             * Sort key for sortedSegments; the three objects use 0, 1 and 2.
             */
            val index: Int

            data object GameSegment : WorldRankingsSegment {
                override val index: Int = 0

                override fun toString(): String {
                    return "Game"
                }
            }

            data object SocialSegment : WorldRankingsSegment {
                override val index: Int = 1

                override fun toString(): String {
                    return "Social"
                }
            }

            data object ArtSegment : WorldRankingsSegment {
                override val index: Int = 2

                override fun toString(): String {
                    return "Art"
                }
            }
        }

        companion object {
            /**
             * Sorting by index ascending yields Game, Social, Art; changing an index reorders this
             * list without editing the listOf call.
             */
            val sortedSegments: List<WorldRankingsSegment> = listOf<WorldRankingsSegment>(
                WorldRankingsSegment.GameSegment,
                WorldRankingsSegment.SocialSegment,
                WorldRankingsSegment.ArtSegment,
            ).sortedWith { first, second -> first.index.compareTo(second.index) }
        }
    }

    data class PririDor(
        val items: List<WorldListItem.World>,
    ) : HotContents

    data object FollowingContents : HotContents {
        override fun toString(): String {
            return "FollowingContents(items=null)"
        }
    }
}
