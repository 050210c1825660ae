/*
 * Builds an EntryDialogParam via EntryDialogParam::class.fixture(), with placeholder IDs and token
 * and a venue size of 10.
 */
package mu.cluster.api.models

import app.ui.common.AvatarInfo
import app.ui.common.EntryDialogParam
import kotlin.reflect.KClass

/**
 * The default avatars list holds one AvatarInfo fixture rather than being empty.
 */
fun KClass<EntryDialogParam>.fixture(
    wrsId: String = "wrsId",
    roomId: String = "roomId",
    adjustEventToken: String = "adjustEventToken",
    venueSize: Long = 10L,
    avatars: List<AvatarInfo> = listOf(AvatarInfo::class.fixture())
) = EntryDialogParam(
    wrsId = wrsId,
    roomId = roomId,
    avatars = avatars,
    adjustEventToken = adjustEventToken,
    venueSize = venueSize
)
