/*
 * Lazy list item that draws the hashtag at index p1 as a HashtagText wired to onClickHashtag.
 */
package app.ui.eventdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

class HashtagItemLambda(
    private val hashtags: List<String>,
    private val onClickHashtag: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        p0: LazyItemScope,
        p1: Int,
        p2: Composer = currentComposer,
        p3: Int = 0
    ) {
        var p3 = p3
        if (p3 and 14 == 0) {
            p3 = p3 or if (p2.changed(p0)) 4 else 2
        }
        if (p3 and 112 == 0) {
            p3 = p3 or if (p2.changed(p1)) 32 else 16
        }
        // Trace with the default flag 0 and both inputs unchanged: p3 becomes 2 or 16, which is
        // 18, and 18 and 731 is 18, not 146, so the skip is not taken.
        if (p3 and 731 == 146) {
            if (p2.skipping) {
                p2.skipToGroupEnd()
                return
            }
        }
        // An index outside the list's range throws here.
        HashtagText(hashtags[p1], onClickHashtag)
    }
}
