package mu.cluster.app.ui.photolist

import b5.g0_2
import f0.n_2

class IsPhotoItemPredicate(
    private val photoMap: g0_2<PhotoListItem>
) : (n_2) -> Boolean {
    override fun invoke(it: n_2): Boolean {
        // False for a missing index as well as for date headers.
        return photoMap.get(it.index) is PhotoListItem.PhotoContent
    }
}
