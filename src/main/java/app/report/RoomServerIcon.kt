/*
 * Draws a tinted icon chosen by room server type. It passes no content description, so
 * accessibility services treat it as decorative.
 */
package app.report

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import mu.cluster.app.R
import mu.cluster.app.model.RoomServerType

@Composable
fun RoomServerIcon(
    modifier: Modifier = Modifier,
    roomServerType: RoomServerType,
    tint: Color
) {
    // This when is used as a value and has no else branch, so adding a RoomServerType value will
    // not compile until that value gets an icon here.
    val iconId = when (roomServerType) {
        RoomServerType.PUBLIC -> R.drawable.ic_language_outlined
        RoomServerType.PARTY -> R.drawable.ic_group_viewing_filled
        RoomServerType.PRIVATE -> R.drawable.ic_lock_outlined
    }
    Icon(
        painter = painterResource(id = iconId),
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}
