/*
 * Composable root body for the detail activity: unless recomposition can be skipped, it reads the
 * activity's view model and screen view tracker on each run and renders JournalDetailScreen with
 * them.
 */
package mu.cluster.app.ui.journaldetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal class JournalDetailScreenLambda(
    private val activity: JournalDetailActivity
) : @Composable (Composer, Int) -> Unit {
    @Composable override fun invoke(composer: Composer, i: Int) {
        if (((i and 11) != 2 || !composer.skipping)) {
            val value = activity.viewModel
            JournalDetailScreen(value, activity.screenViewTracker)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
