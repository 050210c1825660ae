/*
 * Composable body that draws SectionContentListScreen with the view model read from the given
 * activity, or calls skipToGroupEnd when Compose reports the inputs unchanged.
 */
package mu.cluster.app.ui.sectioncontentlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class SectionContentLambda(private val activity: SectionContentListActivity) :
    Lambda<Unit>(2), @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (!(changed and 0b1011 != 0b0010 || !composer.skipping)) {
            composer.skipToGroupEnd()
        } else {
            SectionContentListScreen(activity.viewModel)
        }
    }
}
