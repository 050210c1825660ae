/*
 * Composable body that picks the journal detail layout from a ContentState. It shows a loading
 * view while Loading, and the journal content with every screen callback forwarded when
 * ContentIsReady. It holds no state of its own: the state and callbacks are fixed at construction,
 * so showing a different state needs a new instance. Each branch sits in its own replaceable group
 * with a distinct key, so switching between states replaces the previous subtree instead of
 * reusing it.
 */
package mu.cluster.app.ui.journaldetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.Journal
import app.journal.ui2.JournalDetailScreen as JournalDetailContent
import app.report.LoadingContent
import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import mu.cluster.app.model.JournalLike

internal class JournalDetailLayoutLambda(
    private val content: ContentState,
    private val paddingValues: PaddingValues,
    private val onOpenJournal: (Journal) -> Unit,
    private val onOpenUser: (Journal.Author) -> Unit,
    private val onShareJournal: (Journal) -> Unit,
    private val onLikeJournal: (Journal) -> Unit,
    private val onOpenMedia: (Journal.Location?) -> Unit,
    private val onOpenComments: (Journal) -> Unit,
    private val onRetry: () -> Unit,
    private val onOpenLikes: (Journal) -> Unit,
    private val onToggleLike: (JournalLike) -> Unit,
    private val onReport: (Journal) -> Unit,
    private val onOpenFollower: (Journal.Author) -> Unit
) : @Composable (BoxScope, Composer, Int) -> Unit {

    @Composable override fun invoke(boxScope: BoxScope, composer: Composer, int: Int) {
        // The bitmask test on the changed flags, together with composer.skipping, lets the whole
        // body be skipped when recomposition needs nothing new; otherwise the branches below run.
        if ((int and 81) != 16 || !composer.skipping) {
            val modifier = Modifier
            if (content is ContentState.Loading) {
                composer.startReplaceableGroup(2115880057)
                // Loading gets the padding as an argument, whereas the ready branch applies it as
                // a modifier on the content.
                LoadingContent(modifier, paddingValues)
                composer.endReplaceableGroup()
            } else if (content is ContentState.ContentIsReady) {
                composer.startReplaceableGroup(2115880226)
                JournalDetailContent(
                    modifier.padding(paddingValues),
                    content,
                    onOpenJournal,
                    onOpenUser,
                    onShareJournal,
                    onLikeJournal,
                    onOpenMedia,
                    onOpenComments,
                    onRetry,
                    onOpenLikes,
                    onToggleLike,
                    onReport,
                    onOpenFollower
                )
                composer.endReplaceableGroup()
            } else {
                // Any other state emits an empty group, so group starts and ends stay paired.
                composer.startReplaceableGroup(2115881146)
                composer.endReplaceableGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
