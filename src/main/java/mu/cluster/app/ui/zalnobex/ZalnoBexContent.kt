package mu.cluster.app.ui.zalnobex

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ZalnoBexContent(private val activity: ZalnoBexActivity) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Recomposition is skipped only when the changed bits report no change and the composer
        // allows skipping. Otherwise the screen is rebuilt from the activity's view model.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ZalnoBexScreen(
                activity.viewModel,
                activity.screenTracker,
                composer,
                72
            )
        }
    }
}
