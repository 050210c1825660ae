/*
 * Builds the tutorial resume screen: two decorative images pinned to opposite corners, with a
 * scrollable, width-limited column over them holding an illustration, a title, a message, a start
 * button and a skip button. TutorialContent makes the system bars transparent, sends back presses
 * to its caller and pads its column by the system bar insets, so content drawn behind the bars
 * stays clear of them. All navigation is left to the caller's three callbacks.
 */
package app.ui.tutorial

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.report.FloatClusterButton as ClusterRoundedButton
import app.report.EventColors
import app.report.LabeledClusterButton
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.report.QualityMode
import androidx.compose.ui.res.painterResource as rememberResourcePainter
import mu.cluster.app.R

/**
 * Fills the available space and uses SpaceBetween, so the first image sits in the top start corner
 * and the second at the bottom. The second row's End arrangement pushes its image to the end edge.
 */
@Composable
fun TutorialResumeBackgrounds() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Image(
                painter = rememberResourcePainter(R.drawable.tutorial_resume_background1),
                contentDescription = "",
                modifier = Modifier,
                alignment = Alignment.Center
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            Image(
                painter = rememberResourcePainter(R.drawable.tutorial_resume_background2),
                contentDescription = "",
                modifier = Modifier,
                alignment = Alignment.Center
            )
        }
    }
}

/**
 * Holds no state of its own beyond remembered scroll and system UI controllers. The caller decides
 * what happens on resume, skip and back.
 */
@Composable
fun TutorialContent(
    modifier: Modifier = Modifier,
    onClickTutorialResumeButton: () -> Unit,
    onClickSkipButton: () -> Unit,
    onBack: () -> Unit,
) {
    // Read during composition, so the top and bottom spacers follow the status and navigation bar
    // heights and recompose when those change.
    val paddingValues = WindowInsets.systemBars.asPaddingValues()
    val coroutineScope = rememberCoroutineScope()
    val systemUiController = rememberSystemUiController()
    // Keyed on a remembered scope that stays the same across recompositions. The bar colors are
    // therefore set once when the screen enters composition, not on every recomposition.
    LaunchedEffect(coroutineScope) {
        // Draw behind transparent system bars with dark icons
        systemUiController.setStatusBarColor(Color.Transparent, darkIcons = true)
        systemUiController.setNavigationBarColor(
            Color.Transparent,
            darkIcons = true,
            navigationBarContrastEnforced = false
        )
    }

    // While this screen is composed, it takes the system back press and hands it to onBack instead
    // of the default activity behavior.
    BackHandler {
        onBack()
    }

    // Emitted before the foreground column. In a parent that stacks its children, this draws the
    // background images underneath.
    TutorialResumeBackgrounds()

    PortraitWidthSizeBox {
        // Vertical scrolling keeps every element reachable on short screens, where the
        // illustration, texts and buttons would otherwise be cut off.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Matches the status bar height. The bars are transparent, so without this the content
            // would start underneath them.
            Spacer(modifier = Modifier.height(paddingValues.calculateTopPadding()))
            Image(
                painter = rememberResourcePainter(R.drawable.tutorial_resume_avatars),
                contentDescription = "",
                modifier = Modifier
            )
            Spacer(modifier = Modifier.height(34.dp))
            // The caller's modifier is applied here and reused by each Text inside. Anything
            // passed in therefore affects several elements, not only the outer layout.
            Column(
                modifier = modifier.padding(
                    start = 26.dp,
                    end = 26.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.tutorial_resume),
                    modifier = modifier.fillMaxWidth(),
                    color = EventColors.TextPrimary,
                    lineHeight = 27.5.sp,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.tutorial_resume_message),
                    modifier = modifier.fillMaxWidth(),
                    color = EventColors.TextSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 17.5.sp,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The button is a fixed 268 by 48 dp whatever the screen width, and its label
                // fills it and is centered.
                ClusterRoundedButton(
                    24f,
                    Modifier
                        .height(48.dp)
                        .width(268.dp),
                    onClick = { onClickTutorialResumeButton() },
                ) {
                    Text(
                        text = stringResource(R.string.tutorial_resume_start_button),
                        modifier = modifier.fillMaxWidth(),
                        color = EventColors.TextOnButton,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 17.5.sp,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                LabeledClusterButton(
                    text = stringResource(R.string.tutorial_resume_skip_button),
                    onClick = onClickSkipButton,
                    fontSize = 14.sp,
                    fontWeight = QualityMode.RegularQuality,
                    iconColor = EventColors.TextLink,
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
            // Mirrors the top spacer, so the skip button and the last 24 dp gap clear the
            // transparent navigation bar.
            Spacer(modifier = Modifier.height(paddingValues.calculateBottomPadding()))
        }
    }
}
