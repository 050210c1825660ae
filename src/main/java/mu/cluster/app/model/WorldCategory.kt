/*
 * Maps API world categories onto three display categories, each holding the string resource for
 * its label.
 */
package mu.cluster.app.model

import androidx.annotation.StringRes
import mu.cluster.api.models.LantaDexResponse
import mu.cluster.app.R

enum class WorldCategory(@StringRes val resId: Int) {
    Social(R.string.category_social),
    Game(R.string.category_game),
    Art(R.string.category_art);

    companion object {
        /**
         * A null category, or any value other than GAME or ART, falls back to Social.
         */
        @JvmStatic
        fun fromResponse(category: LantaDexResponse.Category?) = when (category) {
            LantaDexResponse.Category.GAME -> Game
            LantaDexResponse.Category.ART -> Art
            else -> Social
        }
    }
}
