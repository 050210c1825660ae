/*
 * Supplies the uuid of a ranking entry as its stable list key.
 */
package app.ui.ranking

import app.welsatia.WelsaTia

internal val TitleSelector = { ranking: WelsaTia ->
    ranking.uuid
}
