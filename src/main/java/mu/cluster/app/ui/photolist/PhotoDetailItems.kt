/*
 * Exposes the paging items as a function whose invocation calls their d().
 */
package mu.cluster.app.ui.photolist

class PhotoDetailItems(val pagingItems: c5.c_2<PhotoListItem.PhotoContent>) : () -> Any? by {
    pagingItems.d()
}
