/*
 * Models the publish flow's UI data as a sealed set of states. Every state exposes isPublishing
 * and publishType, so callers can read them without casting. Loading reports Unknown, and
 * PublishCompleted always reports false for isPublishing.
 */
package cluster.app.ui.worldcraftpublish

import android.net.Uri
import app.ui.common.RoomVisibility

sealed interface PublishState {
    val isPublishing: Boolean
    val publishType: PublishType

    data object Loading : PublishState {
        override val isPublishing: Boolean = false
        override val publishType: PublishType = PublishType.Unknown
    }

    /**
     * Holds the form values, their length limits and validation flags, and the flags that decide
     * saving and locking.
     */
    data class Edit(
        val name: String,
        val nameMaxLength: Int = 128,
        val isNameInvalid: Boolean,
        val category: String,
        val categories: List<String>,
        val description: String,
        val descriptionMaxLength: Int = 10_000,
        val isDescriptionInvalid: Boolean,
        val thumbnailUri: Uri?,
        val privacyType: RoomVisibility,
        val isAllowEvent: Boolean,
        val isBeta: Boolean,
        val canSave: Boolean,
        val isPublished: Boolean,
        val isEdited: Boolean,
        override val publishType: PublishType,
        override val isPublishing: Boolean,
    ) : PublishState {
        /**
         * For example, isBeta false with privacyType Private gives false. Being a body property,
         * it is left out of equals, copy and destructuring.
         */
        val isLocked = !isBeta && privacyType != RoomVisibility.Private
    }

    data class PublishCompleted(
        override val publishType: PublishType,
        val publishedWorldWrsId: String,
        val webUrl: String,
    ) : PublishState {
        override val isPublishing: Boolean = false
    }
}
