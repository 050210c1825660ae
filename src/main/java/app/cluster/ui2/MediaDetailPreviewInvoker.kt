/*
 * Renders ClusterScreen.GradientBar as a composable lambda, passing binding with its lowest bit
 * set through a0_2.b.
 */
package app.cluster.ui2

import androidx.compose.runtime.Composer
import g0.a0_2
import kotlin.jvm.internal.Lambda

internal class MediaDetailPreviewInvoker(private val binding: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(use: Composer, i: Int) {
        ClusterScreen.GradientBar(use, a0_2.b(binding or 1))
    }
}
