package mu.cluster.app.ui.journaldetail

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class JournalDetailScreenLambda(
    private val activity: JournalDetailActivity
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The low bits of i tell whether the inputs changed. When they have not and the composer is
     * skipping, the group is skipped, which avoids reading the view model again.
     */
    override fun invoke(composer: Composer, i: Int) {
        if (((i and 11) != 2 || !composer.skipping)) {
            val value = activity.viewModel.value
            JournalDetailScreen(value, activity.screenTracker, composer, 72)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
