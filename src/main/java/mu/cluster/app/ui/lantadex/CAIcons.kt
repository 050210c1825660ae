package mu.cluster.app.ui.lantadex

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share

/** The world screen's top bar icons: share (a paper plane) and the menu. */
internal object CAIcons {
    /**
     * Plane is the Material Share icon, used to share the world.
     */
    val Plane = Icons.Filled.Share
    val More = Icons.Filled.MoreVert
}
