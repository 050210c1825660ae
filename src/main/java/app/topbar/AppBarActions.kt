/*
 * Draws a top app bar with a round clickable image on the left, an optional action icon on the
 * right, and a version footer and divider beneath. TopAppBar lays out the bar, and its actions
 * slot reads a feature flag from the current context to choose between ActionIconWithBadge and
 * AccountIconButton. ActionIconWithBadge adds a count badge around AccountIconButton only when the
 * count is positive. Every action icon click passes through g.
 */
package app.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.rememberThrottledClick as g
import app.context.FeatureFlag
import app.report.AppColors
import app.report.TopBarColors
import app.report.UrlImage
import app.report.VersionFooter
import shape.BubbleShape

/**
 * The icon is a drawable resource id loaded with painterResource and tinted with the shared icon
 * colour.
 */
@Composable
fun AccountIconButton(icon: Int, onClick: () -> Unit) {
    // the click handler goes through the shared click wrapper
    IconButton(onClick = g(onClick = { onClick() })) {
        Icon(painterResource(icon), null, tint = AppColors.IconTint)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: String = "",
    icon: Int? = null,
    badgeCount: Int = 0,
    onClickAccountIcon: () -> Unit,
    onClickActionIcon: () -> Unit,
) {
    // The context is needed only to check the explore-menu feature flag during composition.
    val context = LocalContext.current

    Column {
        // The version footer is declared after the bar inside this Box, so it is drawn on top of
        // the bar.
        Box {
            CenterAlignedTopAppBar(
                title = NavAssetsHolder.logoContent,
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    Box(
                        Modifier
                            .padding(start = 8.dp)
                            .size(40.dp)
                            .clip(BubbleShape(20f))
                            .clickable(onClick = onClickAccountIcon)
                    ) {
                        // The title argument is passed as the image URL, not shown as text. The 32
                        // dp image is centred in the 40 dp clipped box, leaving 4 dp on each side.
                        UrlImage(
                            url = title,
                            contentDescription = "",
                            width = 32,
                            height = 32,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                },
                actions = {
                    icon?.let {
                        // A null icon leaves the actions slot empty. With the flag off, badgeCount
                        // is ignored and a plain button is shown.
                        if (FeatureFlag.EXPLORE_MENU.isEnabled(context)) {
                            ActionIconWithBadge(it, badgeCount, onClickActionIcon)
                        } else {
                            AccountIconButton(it, onClickActionIcon)
                        }
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = AppColors.Contrast
                )
            )

            VersionFooter(color = TopBarColors.NothingColors.disabledContentColor)
        }

        // The 1 dp divider sits under the bar and footer because the Column stacks them
        // vertically.
        Divider(
            Modifier.fillMaxWidth().height(1.dp),
            color = TopBarColors.NothingColors.containerColor
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionIconWithBadge(icon: Int, count: Int = 0, onClick: () -> Unit) {
    // A zero or negative count shows the plain button with no badge.
    if (count > 0) {
        // Counts of 100 or more show "99+". For example, 99 shows "99" and 150 shows "99+".
        val text = "99+".takeIf { count >= 100 } ?: count.toString()

        // The badge is offset 8 dp left and 8 dp down, which pulls it inward over the icon.
        BadgedBox(
            badge = {
                Badge(
                    modifier = Modifier.offset((-8).dp, 8.dp),
                    containerColor = AppColors.BadgeBackground
                ) {
                    // maxLines = 1 keeps "99+" from wrapping inside the small badge.
                    Text(
                        text,
                        color = AppColors.Contrast,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        ) {
            AccountIconButton(icon, onClick)
        }
    } else {
        AccountIconButton(icon, onClick)
    }
}
