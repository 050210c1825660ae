/*
 * Builds the sign-in/sign-up start screen in Jetpack Compose, drawing a cropped background image,
 * a version label, a logo area and a bottom column of actions. The screen holds no state of its
 * own: each button or link only calls one of the lambdas passed to SignInSignUpContent, and the
 * legal and terms links pass a SignInSignUpViewModel.Destination to transitionTo. Inside a
 * ConstraintLayout, the bottom column is pinned to the bottom and sizes to its content. The logo
 * column then fills whatever height is left above it.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import mu.cluster.app.R
import mu.cluster.app.ui.signin.signinsignup.SignInSignUpViewModel
import app.report.AppColors
import app.report.TextOnlyButton as ClusterButton
import app.report.IconTextButton as ClusterSecondaryButton
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.report.VersionFooter

/**
 * Scales the drawable with ContentScale.Crop so it covers the whole available size, cutting off
 * overflow instead of leaving empty bands; the empty contentDescription gives it no spoken label.
 */
@Composable
fun StartScreenBackground() {
    Image(
        painter = painterResource(R.drawable.startscreen_background),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

/**
 * The background, footer, version text and constrained box are emitted one after another into the
 * caller's layout scope, so how they overlap depends on where this is called. versionText is shown
 * as given, with no formatting.
 */
@Composable
fun SignInSignUpContent(
    versionText: String,
    onClickStartButton: () -> Unit,
    onClickLoginButton: () -> Unit,
    onClickEmailButton: () -> Unit,
    transitionTo: (destination: SignInSignUpViewModel.Destination) -> Unit
) {
    StartScreenBackground()
    VersionFooter(
        Modifier.padding(top = 24.dp)
    )
    // systemBarsPadding keeps the label out of the status and navigation bars, and fillMaxWidth
    // with TextAlign.End plus 16dp end padding pushes it to the top-right corner.
    Text(
        text = versionText,
        modifier = Modifier.systemBarsPadding()
            .fillMaxWidth()
            .padding(end = 16.dp),
        color = AppColors.VersionText,
        fontSize = 11.sp,
        fontWeight = FontWeight.W300,
        textAlign = TextAlign.End,
    )

    PortraitWidthSizeBox {
        // systemBarsPadding here means every parent edge used by the constraints below is already
        // inset from the system bars, so the 96dp and 22dp margins are measured from the safe
        // area.
        ConstraintLayout(modifier = Modifier.systemBarsPadding().fillMaxSize()) {
            val logoColumn = createRef()
            val bottomColumn = createRef()
            // Fills the space between the top margin and the bottom column
            Column(
                modifier = Modifier.constrainAs(logoColumn) {
                    // The top edge sits 96dp below the parent top and the bottom edge meets the
                    // bottom column's top, so this column's height equals the space the bottom
                    // column leaves free; its start and end follow the bottom column's edges.
                    top.linkTo(parent.top, margin = 96.dp)
                    bottom.linkTo(bottomColumn.top)
                    start.linkTo(bottomColumn.start)
                    end.linkTo(bottomColumn.end)
                    // fillToConstraints makes the column take exactly the linked region rather
                    // than its content size, which lets SpaceAround spread the two images evenly
                    // within that space.
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_startscreen_background_word),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 32.dp),
                )
                // The logo is forced into a fixed 93dp by 87dp box, and Crop scales it to cover
                // that box, trimming any part that overflows.
                Image(painter = painterResource(id = R.drawable.ic_cluster_logo_splash),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .width(93.dp)
                        .height(87.dp)
                )
            }

            Column(
                modifier = Modifier.constrainAs(bottomColumn) {
                    // Only the bottom edge is anchored vertically, so the column's height comes
                    // from its content and it grows upward from 22dp above the parent bottom.
                    bottom.linkTo(parent.bottom, margin = 22.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.matchParent
                },
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.login_subtitle),
                    color = AppColors.Subtitle,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W600
                )
                // The spacers fix the vertical rhythm: 32dp after the subtitle, 16dp between the
                // two buttons and before the link, then 32dp before the legal row.
                Spacer(Modifier.height(32.dp))
                // SIGN UP
                SignUpButton {
                    onClickStartButton()
                }
                Spacer(Modifier.height(16.dp))
                // SIGN IN
                LoginButton {
                    onClickLoginButton()
                }
                Spacer(Modifier.height(16.dp))
                // NAVIGATION
                Text(
                    text = stringResource(R.string.signin_others_navigation),
                    color = AppColors.Link,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.W300,
                    modifier = Modifier.clickable {
                        // Tapping the small navigation text calls onClickEmailButton; the whole
                        // text is the tap target.
                        onClickEmailButton()
                    },
                )
                Spacer(Modifier.height(32.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    Text(
                        text = stringResource(id = R.string.legal_notices),
                        color = AppColors.Link,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W600,
                        modifier = Modifier.clickable {
                            // Both legal links go through transitionTo with a fixed destination
                            // rather than their own callbacks, and SpaceEvenly gives them equal
                            // gaps across the row.
                            transitionTo(SignInSignUpViewModel.Destination.LicenseDestination)
                        },
                    )
                    Text(
                        text = stringResource(id = R.string.tos_button),
                        color = AppColors.Link,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W600,
                        modifier = Modifier.clickable {
                            transitionTo(SignInSignUpViewModel.Destination.BrowseTosDestination)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Wraps ClusterSecondaryButton with 16dp horizontal padding and the login label, passing onClick
 * through unchanged; this padding adds to any inset of the enclosing column.
 */
@Composable
fun LoginButton(onClick: () -> Unit) {
    ClusterSecondaryButton(
        modifier = Modifier.padding(horizontal = 16.dp),
        onClick = onClick,
        text = stringResource(R.string.sign_in_sign_up_login_button)
    )
}

/**
 * Same wrapper as LoginButton but built on ClusterButton with the sign-up label.
 */
@Composable
fun SignUpButton(onClick: () -> Unit) {
    ClusterButton(
        modifier = Modifier.padding(horizontal = 16.dp),
        onClick = onClick,
        text = stringResource(R.string.signup_button)
    )
}
