/*
 * Draws a screen header: a top app bar with back navigation and optional actions, a VersionFooter
 * stacked over it in the same Box, and a 1dp divider below. showScaffold only turns a plain string
 * into a styled one-line title and hands everything else to showScaffoldWithTitle. All colours
 * come from a TopBarColors value, which is NothingColors unless the caller passes another.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import modifiers.footerModifier

/**
 * This function always passes actions on, so the inner function's different default slot is never
 * used from here.
 */
@Composable
fun showScaffold(
    modifier: Modifier = Modifier,
    title: String,
    colors: TopBarColors = TopBarColors.NothingColors,
    onClickNavigationArrowBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = CropScreens.subtitleSlot
) {
    // The title text is padded 16dp from the start and cut with an ellipsis after one line.
    showScaffoldWithTitle(
        modifier = modifier,
        title = {
            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp),
                fontSize = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        colors = colors,
        onClickNavigationArrowBack = onClickNavigationArrowBack,
        actions = actions
    )
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun showScaffoldWithTitle(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    colors: TopBarColors = TopBarColors.NothingColors,
    onClickNavigationArrowBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = CropScreens.actionsSlot
) {
    Column {
        Box {
            // The caller's modifier comes first, before full width, background and inset padding;
            // the top edge gets no inset padding here.
            TopAppBar(
                title = title,
                modifier = modifier
                    .fillMaxWidth()
                    .background(colors.disabledContainerColor)
                    // keeps the bar clear of side cutouts and navigation bars
                    .windowInsetsPadding(
                        WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal)
                            .union(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal))
                    ),
                navigationIcon = { colors.navigationIcon(onClickNavigationArrowBack) },
                actions = actions,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colors.disabledContainerColor,
                    scrolledContainerColor = colors.disabledContentColor,
                    titleContentColor = colors.disabledContentColor
                )
            )

            // The footer is drawn after the bar inside the Box, so it sits on top of it. It reuses
            // the caller's modifier extended by footerModifier, so anything in that modifier
            // affects both bar and footer.
            VersionFooter(
                modifier = modifier.footerModifier(),
                color = colors.contentColor
            )
        }

        // The divider sits outside the Box and uses its own fresh Modifier, so the caller's
        // modifier never reaches it.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = colors.containerColor
        )
    }
}
