/*
 * Wraps ClusterScreen.PreviewBox as a two-argument composable lambda that forwards the captured
 * state, item, visibility and both callbacks with the composer it receives.
 */
package app.cluster.ui2

import androidx.compose.runtime.Composer
import g0.a0_2
import kotlin.jvm.internal.Lambda

internal class MediaDetailContentInvoker(
    private val state: d0.n_2,
    private val mediaItem: gm.e_2,
    private val visible: Boolean,
    private val closeTransform: () -> Unit,
    private val viewContent: () -> Unit,
    private val binding: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(use: Composer, i: Int) {
        // binding or 1 sets the lowest bit before a0_2.b, so 4 becomes 5 and 5 stays 5.
        ClusterScreen.PreviewBox(
            state,
            mediaItem,
            visible,
            closeTransform,
            viewContent,
            use,
            a0_2.b(binding or 1)
        )
    }
}
