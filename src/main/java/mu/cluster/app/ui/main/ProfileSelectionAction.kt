/*
 * Passes the world meta info id of a Space room-entry intent to onSelected, then consumes the
 * event.
 */
package mu.cluster.app.ui.main

import app.ui.common.Consumable

/**
 * 선택된 항목의 값을 콜백에 전달한 뒤 이벤트를 소비합니다.
 */
class ProfileSelectionAction(
    private val onSelected: (String) -> Unit,
    private val uiState: MainIntent,
    private val callback: Consumable<MainIntent>
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException for any other MainIntent.
        val username = (uiState as MainIntent.RoomEntry.Space).entryModalContentType.worldMetaInfo.id

        onSelected(username)
        callback.consume()
    }

}
