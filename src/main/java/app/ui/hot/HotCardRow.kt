/*
 * Renders one entry of a lazy room list. It picks items[i], builds a modifier from Modifier,
 * spacing and fixed numbers, and passes it with the shared onItemClick to RoomCard.
 */
package app.ui.hot

import androidx.compose.ui.Modifier
import mu.cluster.app.ui.main.hot.RoomListItem

class HotCardRow(
    private val items: List<RoomListItem.Room>,
    private val spacing: Float,
    private val onItemClick: (RoomListItem) -> Unit
) : Function4<e0.b_2, Int, u0.i_2, Int, Unit> {
    override fun invoke(lazyItemScope: e0.b_2, i: Int, composer: u0.i_2, i2: Int) {
        var flags = i2
        // Record whether the scope and index changed, unless the caller already did
        if ((i2 and 0xe) == 0) {
            // composer.G on the scope chooses whether 4 or 2 is OR-ed into the incoming bits.
            flags = (if (composer.G(lazyItemScope)) 4 else 2) or i2
        }
        if ((i2 and 0x70) == 0) {
            // In the same way, 32 or 16 is added for the index: i2 0 with G and h both false gives
            // flags 18.
            flags = flags or (if (composer.h(i)) 32 else 16)
        }
        // 0x2db covers bits 0, 1, 3, 4, 6, 7 and 9, and 146 is bits 1, 4 and 7. The card is
        // skipped only when bits 1, 4 and 7 are set, the others are clear, and s() is true, so
        // flags 18 still draws because bit 7 is missing.
        if ((flags and 0x2db) == 146 && composer.s()) {
            composer.v()
        } else {
            // An index outside items throws IndexOutOfBoundsException.
            val item = items[i]
            RoomCard(
                androidx.compose.foundation.layout.f_2.j(
                    androidx.compose.foundation.layout.g_2.l(Modifier, spacing),
                    0.0f,
                    0.0f,
                    8.0f,
                    0.0f,
                    11
                ),
                item,
                onItemClick,
                composer,
                0
            )
        }
    }
}
