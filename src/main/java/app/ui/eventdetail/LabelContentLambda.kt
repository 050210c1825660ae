package app.ui.eventdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Re-runs HeroImage with the captured arguments when its scope recomposes.
class LabelContentLambda(
    val modifier: Modifier,
    val label: String,
) : Lambda<Unit>(2) {
    /**
     * No state is kept; label is shown as the text.
     */
    @Composable
    fun invoke() {
        HeroImage(modifier = modifier, url = label)
    }
}
