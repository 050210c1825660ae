/*
 * User actions produced from hot-screen items; LantaDex carries a world ID, while the other cases
 * are parameterless objects whose toString prints a data-class-style text with null fields.
 */
package mu.cluster.app.ui.main.hot

sealed interface HotAction {
    /**
     * WorldListItem.World.toAction produces this for Detail navigation.
     */
    data class LantaDex(val wrsId: String) : HotAction

    data object EventDetailAction : HotAction {
        override fun toString(): String {
            return "EventDetail(wrsId=null)"
        }
    }

    data object EntrySpaceAction : HotAction {
        override fun toString(): String {
            return "EntrySpace(roomId=null)"
        }
    }

    data object EntryEventAction: HotAction {
        override fun toString(): String {
            return "EntryEvent(wrsId=null)"
        }
    }

    data object DeeplinkAction : HotAction {
        override fun toString(): String {
            return "Deeplink(url=null, trackingParam=null)"
        }
    }
}
