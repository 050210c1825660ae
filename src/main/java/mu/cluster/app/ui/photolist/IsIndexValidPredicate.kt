package mu.cluster.app.ui.photolist

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo as n_2

object IsIndexValidPredicate : (n_2) -> Boolean {
    /**
     * Only the low 32 bits are read; a negative value there yields false.
     */
    override fun invoke(it: n_2): Boolean {
        // low 32 bits of the packed offset
        return it.offset.y >= 0
    }
}
