/*
 * Renders one OnlineHotContent entry of a lazy list. It merges change bits for the scope and the
 * index into the flags, then calls OnlineContentItem with items[index], a modifier built from
 * spacing, and the shared click callback.
 */
package app.ui.hot

import androidx.compose.ui.Modifier
import mu.cluster.app.model.OnlineHotContent

class HotItemRow(
    private val items: List<OnlineHotContent>,
    private val spacing: Float,
    private val onItemClick: (OnlineHotContent) -> Unit
) : Function4<e0.b_2, Int, u0.i_2, Int, Unit> {
    override fun invoke(scope: e0.b_2, index: Int, composer: u0.i_2, changed: Int) {
        var flags = changed
        // Record whether the scope and index changed, unless the caller already did
        if ((changed and 0xe) == 0) {
            // The result of composer.G on the scope adds 4 or 2 to the incoming bits.
            flags = (if (composer.G(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            // 32 or 16 is added for the index, so changed 0 with both checks true gives flags 36.
            flags = flags or (if (composer.h(index)) 32 else 16)
        }
        // Drawing is skipped only if masking with 0x2db leaves exactly bits 1, 4 and 7 (146) and
        // s() is true; flags 36 fails the test because bits 1 and 7 are clear.
        if ((flags and 0x2db) == 146 && composer.s()) {
            composer.v()
        } else {
            // An out-of-range index throws before anything is drawn.
            val content = items[index]
            // The fixed 64 and 0 are passed here, not the computed flags.
            OnlineContentItem(
                androidx.compose.foundation.layout.f_2.j(
                    androidx.compose.foundation.layout.g_2.l(Modifier, spacing),
                    0.0f,
                    0.0f,
                    8.0f,
                    0.0f,
                    11
                ),
                content,
                onItemClick,
                composer,
                64,
                0
            )
        }
    }
}
