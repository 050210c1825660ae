/*
 * Holds one composable that draws the app logo image 130dp wide. ContentScale.FillWidth scales the
 * drawable to that width and keeps its aspect ratio. logoContent is created once as a static
 * field, so every caller shares one lambda instance.
 */
package app.topbar

import androidx.compose.foundation.Image as p0_2
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object NavAssetsHolder {

    @JvmField
    val logoContent: @Composable () -> Unit = { LogoLambda() }

    object LogoLambda {
        @Composable
        operator fun invoke() {
            val painter = painterResource(mu.cluster.app.R.drawable.ic_clusterlogo_1line_trans_color)
            p0_2(
                painter,
                "",
                Modifier.width(130.dp),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
