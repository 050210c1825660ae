/*
 * Stores one hashtag and its click handler and renders them through HashtagText when invoked.
 */
package app.ui.eventdetail

import androidx.compose.runtime.Composable

class HashtagTextLambda(
    private val hashtag: String,
    private val onClickHashtag: (String) -> Unit,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HashtagText(hashtag, onClickHashtag)
    }
}
