package app.myworld.ui

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.report.EventColors
import app.report.ConstrainedContent as PortraitWidthSizeBox
import mu.cluster.app.R
import s0.n1_2
import s0.s8_2
import z.p0_2

internal object MyWorldButtonLambdas {
    /**
     * A fixed 16 spacer used as a list item.
     */
    val spacerItem: @Composable e0.b_2.() -> Unit = {
        b7.b_2.c(androidx.compose.foundation.layout.g_2.h(Modifier, 16f))
    }

    val emptyPortrait: @Composable d0.k_2.() -> Unit = {
        CrackerHeader()
    }

    /**
     * Each Item wrapper puts its content into PortraitWidthSizeBox so list items share the
     * portrait width limit.
     */
    val emptyPortraitItem: @Composable e0.b_2.() -> Unit = {
        PortraitWidthSizeBox(emptyPortrait)
    }

    val portraitFrame: @Composable d0.k_2.() -> Unit = {
        ThankYouMessage()
    }

    val portraitFrameItem: @Composable e0.b_2.() -> Unit = {
        PortraitWidthSizeBox(portraitFrame)
    }

    val portraitHeader: @Composable d0.k_2.() -> Unit = {
        EnterEventGuidance()
    }

    val portraitHeaderItem: @Composable e0.b_2.() -> Unit = {
        PortraitWidthSizeBox(portraitHeader)
    }

    /**
     * The divider gets 16 padding on both axes, in the event divider colour.
     */
    val divider: @Composable d0.k_2.() -> Unit = {
        n1_2.a(
                androidx.compose.foundation.layout.f_2.g(Modifier, 16f, 16f),
                color = EventColors.dividerColor)
    }

    val dividerItem: @Composable e0.b_2.() -> Unit = {
        PortraitWidthSizeBox(divider)
    }

    /**
     * The icon's content description is empty, so accessibility reads only the following share
     * text.
     */
    val shareButton: @Composable d0.y1_2.() -> Unit = {
        p0_2.a(
                f2.d_2.a(R.drawable.ic_baseline_share_24),
                "",
                androidx.compose.foundation.layout.g_2.h(Modifier, 24f),
                // Tint with blend mode 5; platform blend filter on API 29+, Porter-Duff filter below
                colorFilter = m1.n_2(
                        m1.v_2.c,
                        5,
                        if (Build.VERSION.SDK_INT >= 29) m1.o_2.a.a(m1.v_2.c, 5)
                        else PorterDuffColorFilter(ce.b_2.k(m1.v_2.c), m1.a_2.b(5))))
        b7.b_2.c(androidx.compose.foundation.layout.g_2.h(Modifier, 4f))
        s8_2.b(
                b1.d_2.Q(R.string.share_with_friend),
                fontSize = b1.d_2.z(14),
                fontWeight = n2.z_2.f,
        )
    }

    val enterWorldButton: @Composable d0.y1_2.() -> Unit = {
        s8_2.b(
                b1.d_2.Q(R.string.enter_world_button),
                fontSize = b1.d_2.z(14),
                fontWeight = n2.z_2.f,
        )
    }
}
