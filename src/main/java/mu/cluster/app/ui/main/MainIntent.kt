/*
 * Models what the main screen has been asked to do: enter a room, report a journal, or nothing.
 * RoomEntry holds the fields shared by event and space entries: ids, a token, the origin
 * destination and an optional position and section. Event and Space add dialog parameters, a
 * listing of their own kind and a button type.
 */
package mu.cluster.app.ui.main

import app.analytics2.Destination
import app.ui.common.EntryButtonType
import app.ui.common.EntryDialogParam
import app.ui.common.Journal
import mu.cluster.app.ui.photolist.Listing
import mu.cluster.app.model.HotOnlineSectionType

/**
 * user's intent from ui
 */
sealed interface MainIntent {
  /**
   * Sealed, so a when over RoomEntry is exhaustive with just Event and Space.
   */
  sealed interface RoomEntry: MainIntent {
    val wrsId: String
    val roomId: String
    val adjustEventToken: String
    val roomEntryOriginPoint: Destination
    /**
     * Null when the entry has no list position.
     */
    val itemPosition: Int?
    val hotOnlineSectionType: HotOnlineSectionType?
    data class Event(
      override val wrsId: String,
      override val roomId: String = "",
      override val adjustEventToken: String,
      val entryDialogParam: EntryDialogParam,
      val entryModalContentType: Listing.EventListing,
      val entryButtonType: EntryButtonType,
      override val roomEntryOriginPoint: Destination,
      override val itemPosition: Int?,
      override val hotOnlineSectionType: HotOnlineSectionType?,
    ): RoomEntry

    /**
     * Unlike Event, whose roomId has a default, Space must be given a roomId.
     */
    data class Space(
      override val wrsId: String,
      override val roomId: String,
      override val adjustEventToken: String,
      val entryDialogParam: EntryDialogParam,
      val entryModalContentType: Listing.SpaceListing,
      val entryButtonType: EntryButtonType,
      override val roomEntryOriginPoint: Destination,
      override val itemPosition: Int?,
      override val hotOnlineSectionType: HotOnlineSectionType?,
    ): RoomEntry
  }

  /**
   * A single shared instance meaning no pending intent.
   */
  data object None: MainIntent

  /**
   * Carries the journal the user chose to report.
   */
  data class ReportJournal(val journal: Journal): MainIntent
}
