package mu.cluster.app.ui.photolist

import b5.g0_2
import f0.n_2

class HasPhotoPredicate(
    private val photoMap: g0_2<PhotoListItem>
) : (n_2) -> Boolean {
    override fun invoke(it: n_2): Boolean {
        // A null lookup means there is no item at that index.
        return photoMap.get(it.index) != null
    }
}
