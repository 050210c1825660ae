/*
 * Holds fixed composable content for a world screen: lazy list items that put BoxScope content
 * inside PortraitWidthSizeBox, a spacer item, and row contents for a share button and an
 * enter-world button. Each Item lambda reuses its matching BoxScope lambda, so editing that lambda
 * also changes the list entry. All values are built once with the object and shared by every
 * caller.
 */
package app.myworld.ui

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.report.EventColors
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object MyWorldButtonLambdas {
    /**
     * A 16 dp square gap, used as a lazy list item.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.size(16.dp))
    }

    val emptyPortrait: @Composable BoxScope.() -> Unit = {
        CrackerHeader()
    }

    /**
     * Each Item lambda here passes its BoxScope content to PortraitWidthSizeBox, which runs it
     * inside its own box.
     */
    val emptyPortraitItem: @Composable LazyItemScope.() -> Unit = {
        PortraitWidthSizeBox(emptyPortrait)
    }

    val portraitFrame: @Composable BoxScope.() -> Unit = {
        ThankYouMessage()
    }

    val portraitFrameItem: @Composable LazyItemScope.() -> Unit = {
        PortraitWidthSizeBox(portraitFrame)
    }

    val portraitHeader: @Composable BoxScope.() -> Unit = {
        EnterEventGuidance()
    }

    val portraitHeaderItem: @Composable LazyItemScope.() -> Unit = {
        PortraitWidthSizeBox(portraitHeader)
    }

    /**
     * Padding(16.dp, 16.dp) insets the divider by 16 dp both horizontally and vertically, in the
     * EventColors divider color.
     */
    val divider: @Composable BoxScope.() -> Unit = {
        Divider(
                Modifier.padding(16.dp, 16.dp),
                color = EventColors.dividerColor)
    }

    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        PortraitWidthSizeBox(divider)
    }

    /**
     * Runs inside the caller's Row: a 24 dp white icon, a 4 dp gap, then the label text.
     */
    val shareButton: @Composable RowScope.() -> Unit = {
        Image(
                painterResource(R.drawable.ic_baseline_share_24),
                "",
                Modifier.size(24.dp),
                // Tint with blend mode 5; platform blend filter on API 29+, Porter-Duff filter below
                // (ColorFilter.tint builds exactly this filter for either API level)
                colorFilter = ColorFilter.tint(Color.White))
        Spacer(Modifier.size(4.dp))
        Text(
                stringResource(R.string.share_with_friend),
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
        )
    }

    /**
     * Label only, with the same 14 sp size and W600 weight as the share button text, so both
     * buttons look alike.
     */
    val enterWorldButton: @Composable RowScope.() -> Unit = {
        Text(
                stringResource(R.string.enter_world_button),
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
        )
    }
}
