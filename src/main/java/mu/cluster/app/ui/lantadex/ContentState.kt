/*
 * Models the hot-content list as loading, loaded with its items, or failed.
 */
package mu.cluster.app.ui.lantadex

import mu.cluster.app.model.OnlineHotContent

sealed class ContentState {

    data object Loading : ContentState()
    data class ContentIsReady(val spaceList: List<OnlineHotContent>) : ContentState()
    data object Error : ContentState()
}
