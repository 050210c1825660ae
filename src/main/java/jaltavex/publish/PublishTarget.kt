/*
 * Result of the publish flow: either no target, or a play target carrying an id.
 */
package jaltavex.publish

sealed interface PublishTarget {
    data object NonePublishTarget : PublishTarget {
        override fun toString() = "None"
    }

    data class PublishAndPlayTarget(val wrsId: String) : PublishTarget {
        override fun toString() = "PublishAndPlay(wrsId=$wrsId)"
    }
}
