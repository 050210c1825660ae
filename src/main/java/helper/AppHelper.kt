package helper

import android.content.Context
import app.ui.common.AvatarInfo
import app.ui.common.EntryDialogParam
import app.ui.common.JournalCarouselPhoto
import mu.cluster.api.models.JournalType

/**
 * Helpers the detail view models share: builds the entry sheet's parameters and maps journals to
 * the photos of a journal carousel. A fresh instance is handed to each view model.
 */
class AppHelper {

    /**
     * Parameters of the entry sheet for a space or an event. An event passes an empty roomId;
     * a missing Adjust token is passed as an empty string.
     */
    fun createEntryDialogParam(
        eventId: String,
        roomId: String,
        hostingEventAvatarList: List<AvatarInfo>,
        adjustEventToken: String,
        venueSize: Long,
    ): EntryDialogParam = EntryDialogParam(
        venueSize = venueSize,
        avatars = hostingEventAvatarList,
        wrsId = eventId,
        roomId = roomId,
        adjustEventToken = adjustEventToken,
    )

    /** Each journal becomes one carousel photo: its id with the url of its photo. */
    fun List<JournalType>.toJournalPhotoUis(): List<JournalCarouselPhoto> =
        map { JournalCarouselPhoto(journalId = it.id, thumbnailUrl = it.photo.url) }

    companion object {
        /**
         * The component's providers hand the application context on only after this check: a
         * missing context fails here instead of inside the object built from it.
         */
        @JvmStatic
        fun checkContext(context: Context?): Context =
            checkNotNull(context) { "Cannot return null from a non-@Nullable @Provides method" }
    }
}
