/*
 * Builds a MainIntent.RoomEntry.Space with a default for every constructor argument, so callers
 * pass only the values they care about. Each String defaults to its own parameter name, nested
 * parameters come from their own fixture extensions, the origin defaults to Destination.Unknown,
 * and itemPosition and hotOnlineSectionType stay null.
 */
package mu.cluster.api.models

import app.ui.common.EntryButtonType
import app.ui.common.EntryDialogParam
import mu.cluster.app.ui.photolist.Listing
import kotlin.reflect.KClass
import app.analytics2.Destination
import mu.cluster.app.model.HotOnlineSectionType
import mu.cluster.app.ui.main.MainIntent

/**
 * Being declared on the KClass, it is called as MainIntent.RoomEntry.Space::class.fixture(roomId =
 * "x"), the same form used for the nested defaults.
 */
fun KClass<MainIntent.RoomEntry.Space>.fixture(
  wrsId: String = "wrsId",
  roomId: String = "roomId",
  adjustEventToken: String = "adjustEventToken",
  entryDialogParam: EntryDialogParam = EntryDialogParam::class.fixture(),
  entryModalContentType: Listing.SpaceListing = Listing.SpaceListing::class.fixture(),
  entryButtonType: EntryButtonType = EntryButtonType::class.fixture(),
  roomEntryOriginPoint: Destination = Destination.Unknown,
  itemPosition: Int? = null,
  hotOnlineSectionType: HotOnlineSectionType? = null
): MainIntent.RoomEntry.Space =
  MainIntent.RoomEntry.Space(
    wrsId = wrsId,
    roomId = roomId,
    adjustEventToken = adjustEventToken,
    entryDialogParam = entryDialogParam,
    entryModalContentType = entryModalContentType,
    entryButtonType = entryButtonType,
    roomEntryOriginPoint = roomEntryOriginPoint,
    itemPosition = itemPosition,
    hotOnlineSectionType = hotOnlineSectionType
  )
