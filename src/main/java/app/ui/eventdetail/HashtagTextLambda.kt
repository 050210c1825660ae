package app.ui.eventdetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class HashtagTextLambda(
    private val hashtag: String,
    private val onClickHashtag: (String) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p0: Composer,
        p1: Int
    ) {
        // Bit 1 is forced on the passed flags so this restarted call always recomposes HashtagText
        // with the same hashtag and callback.
        HashtagText(hashtag, onClickHashtag, p0, updateChangedFlags(changed or 1))
    }
}
