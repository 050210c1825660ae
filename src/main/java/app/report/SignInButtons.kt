/*
 * Builds a Jetpack Compose sign-in screen: a title and a description in the upper half, and a
 * stack of provider buttons anchored to the bottom. Each provider composable puts a logo Image
 * over the shared pill-shaped signInButton, inside a start-aligned Box. signInContent wraps every
 * provider callback with singleClick, passing the same remembered boolean state to each. The Apple
 * button is emitted only when its feature flag reports enabled for the current context.
 */
package app.report

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.context.FeatureFlag
import androidx.compose.foundation.layout.systemBarsPadding as insetsPadding
import app.report.rememberThrottledClick as singleClick
import app.report.AppColors.surface as SurfaceColor
import app.report.Palette.White as TitleBackgroundColor
import app.report.AppColors.textPrimary as DescriptionTextColor
import app.report.AppColors.ButtonContent as ButtonContentColor
import app.report.AppColors.ButtonBorder as ButtonBorderColor
import mu.cluster.app.R

/**
 * Draws the logo after the button so it paints over the button's leading 32 dp spacer. The logo is
 * 26 dp with 26 dp start padding, so its centre sits 39 dp from the Box start. contentDescription
 * is null, so screen readers announce only the button label.
 */
@Composable
fun appleSignInButton(onClick: () -> Unit) {

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {

        // apple button
        signInButton(
            text = stringResource(id = R.string.signin_apple_button),
            onClick = onClick
        )

        // apple logo
        Image(
            modifier = Modifier
                .padding(start = 26.dp)
                .size(26.dp),
            painter = painterResource(id = R.drawable.ic_logo_apple),
            contentDescription = null
        )

    }
}

/**
 * Uses the same overlay layout and logo geometry as the Apple button, but tints the drawable with
 * a color resource instead of using its own colors.
 */
@Composable
fun facebookSignInButton(onClick: () -> Unit) {

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {

        // facebook button
        signInButton(
            text = stringResource(id = R.string.signin_facebook_button),
            onClick = onClick
        )

        // facebook logo
        Image(
            modifier = Modifier
                .padding(start = 26.dp)
                .size(26.dp),
            painter = painterResource(id = R.drawable.ic_baseline_facebook_24),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.bland_facebook))
        )

    }
}

/**
 * The modifier parameter reaches only the upper text column; the button column always builds its
 * own Modifier. The two columns are siblings emitted into the caller's layout, and each applies
 * insetsPadding on its own.
 */
@Composable
fun signInContent(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onClickGoogleSignInButton: () -> Unit,
    onClickTwitterSignInButton: () -> Unit,
    onClickFaceBookSignInButton: () -> Unit,
    onClickAppleSignInButton: () -> Unit
) {

    // Read during composition because the feature flag check below needs an Android Context.
    val context = LocalContext.current

    // Emitted before both columns. In an overlapping parent such as a Box, later siblings draw on
    // top of it.
    signupBackground()

    // column
    Column(
        modifier = modifier
            .insetsPadding()
            .fillMaxWidth()
            .fillMaxHeight(0.5f)
    ) {

        // column
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // spacer
            Spacer(modifier = Modifier.size(64.dp))

            // title
            Text(
                modifier = Modifier
                    .background(TitleBackgroundColor)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                text = title,
                color = SurfaceColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // spacer
            Spacer(modifier = Modifier.size(48.dp))

            // description
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = description,
                color = DescriptionTextColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )

        }
    }

    // shared by all buttons so that a click is handled by only one of them
    val clickEnabled = remember { mutableStateOf(true) }

    // column
    Column(
        modifier = Modifier
            .insetsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // column
        Column(
            modifier = Modifier.width(300.dp)
        ) {

            // spacer
            Spacer(modifier = Modifier.height(28.dp))

            // twitter button
            twitterSignInButton(singleClick(enabledState = clickEnabled) { onClickTwitterSignInButton() })

            // spacer
            Spacer(modifier = Modifier.height(20.dp))

            // facebook button
            facebookSignInButton(singleClick(enabledState = clickEnabled) { onClickFaceBookSignInButton() })

            // spacer
            Spacer(modifier = Modifier.height(20.dp))

            // When the flag is off, both the Apple button and its 20 dp spacer are skipped. That
            // makes the stack 64 dp shorter (44 dp button plus 20 dp spacer). Because the outer
            // column uses Arrangement.Bottom, the Twitter and Facebook buttons then move down by
            // that amount.
            if (FeatureFlag.APPLE_LOGIN.isEnabled(context)) {

                // apple button
                appleSignInButton(singleClick(enabledState = clickEnabled) { onClickAppleSignInButton() })

                // spacer
                Spacer(modifier = Modifier.height(20.dp))

            }

            // google button
            googleSignInButton(singleClick(enabledState = clickEnabled) { onClickGoogleSignInButton() })

            // spacer
            Spacer(modifier = Modifier.height(20.dp))

            // spacer
            Spacer(modifier = Modifier.height(60.dp))

        }
    }
}

/**
 * The logo has no size modifier, so it renders at the drawable's intrinsic size. It is offset 16
 * dp from the start instead of the 22 to 26 dp used by the other logos.
 */
@Composable
fun googleSignInButton(onClick: () -> Unit) {

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {

        // google button
        signInButton(
            text = stringResource(id = R.string.signin_google_button),
            onClick = onClick
        )

        // google logo
        Image(
            modifier = Modifier.padding(start = 16.dp),
            painter = painterResource(id = R.drawable.ic_google),
            contentDescription = null
        )

    }
}

/**
 * Shared button body for every provider. It fills the width given by its parent (300 dp in
 * signInContent) and is 44 dp tall. The 16 dp horizontal padding comes after the size in the
 * modifier chain, so the drawn pill is 268 dp wide inside a 300 dp slot. RoundedCornerShape(50)
 * means 50 percent corners, which makes the ends fully round (22 dp radius at this height).
 */
@Composable
fun signInButton(text: String, onClick: () -> Unit) {

    // The leading 32 dp spacer keeps the label clear of the logo that callers overlay at the
    // start. The label fills the remaining width and is start-aligned, so all provider labels
    // begin at the same x position.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            containerColor = SurfaceColor,
            contentColor = ButtonContentColor
        ),
        border = BorderStroke(1.dp, ButtonBorderColor),
        onClick = onClick,
        content = {

            // spacer
            Spacer(modifier = Modifier.size(32.dp))

            // text
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )

        }
    )
}

/**
 * The larger 36 dp logo uses a smaller 22 dp start padding. Its centre lands at 22 + 18 = 40 dp,
 * close to the 39 dp centre of the Apple and Facebook logos, so the icons line up down the stack.
 */
@Composable
fun twitterSignInButton(onClick: () -> Unit) {

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {

        // twitter button
        signInButton(
            text = stringResource(id = R.string.signin_twitter_button),
            onClick = onClick
        )

        // twitter logo
        Image(
            modifier = Modifier
                .padding(start = 22.dp)
                .size(36.dp),
            painter = painterResource(id = R.drawable.ic_twitter),
            contentDescription = null,
            colorFilter = ColorFilter.tint(colorResource(id = R.color.bland_twitter))
        )

    }
}
