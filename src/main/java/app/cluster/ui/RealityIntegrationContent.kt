/*
 * Builds a scrollable, stateless screen that explains the token-based integration, shows a
 * read-only field holding the token passed in, and offers a copy icon, an app-opening button and a
 * help link. integrationContent stacks the smaller composables in a fixed top-to-bottom order. It
 * keeps no state of its own: the token comes from the caller, and every user action goes back out
 * through the three callbacks. Because of that, copying, launching and navigation are all up to
 * the caller.
 */
package app.cluster.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.ButtonSize
import app.report.ButtonStyle
import app.report.EventColors
import androidx.compose.material.TextField as FilledTextField
import app.report.StyledSizedButton
import app.report.TextButton
import app.report.ButtonSize as TextButtonSize
import mu.cluster.app.R

/**
 * Root of the screen; the caller owns the token and decides what each callback does.
 */
@Composable
fun integrationContent(token: String,
                       onClickToken: (String) -> Unit,
                       onClickRealityAppButton: () -> Unit,
                       onClickIntegrationLink: () -> Unit) {
    // Modifier order matters here. The 16dp padding sits outside the scroll, so it stays fixed,
    // while the navigation bar inset sits inside it and scrolls in with the last content.
    // rememberScrollState keeps the offset across recompositions.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Adds 8dp at the top on top of the 16dp column padding.
        Spacer(modifier = Modifier.height(8.dp))

        blankIntegrationHeader()

        apiTokenDescription()

        apiTokenTitle()

        tokenLimitDescription()

        // The copy callback gets the same token string that the field shows.
        copyTokenField(token, onClickToken)

        openRealityAppButton(onClickRealityAppButton)

        howToIntegrationLink(onClickIntegrationLink)

        realityAppRequirement()
    }
}

@Composable
fun apiTokenDescription() {
    Text(
        stringResource(R.string.about_reality_integration_api_token),
        fontSize = 14.sp,
        color = EventColors.TextPrimary,
        modifier = Modifier.padding(top = 0.dp, bottom = 16.dp)
    )
}

@Composable
fun howToIntegrationLink(onClick: () -> Unit) {
    // fillMaxWidth together with Center alignment centres the link button across the screen.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center) {
        TextButton(AnnotatedString(stringResource(R.string.how_to_reality_integration)), size = TextButtonSize.MEDIUM) {
            onClick()
        }
    }
}

@Composable
fun realityAppRequirement() {
    // The two notes are separated only by a 16dp spacer; the column itself adds 8dp above and
    // below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(stringResource(R.string.need_reality_app), fontSize = 14.sp)
        Spacer(modifier = Modifier.height(16.dp))
        Text(stringResource(R.string.reality_avatar_upload_limit), fontSize = 14.sp)
    }
}

@Composable
fun tokenLimitDescription() {
    // The two paragraphs are stacked with no gap between them; only the 16dp bottom padding
    // separates them from the token title below.
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.reality_integration_api_token_limit_description),
            fontSize = 14.sp,
            color = EventColors.TextPrimary
        )
        Text(
            stringResource(R.string.account_token_description_secret),
            fontSize = 14.sp,
            color = EventColors.TextPrimary
        )
    }
}

/**
 * Shows the token in a single-line text field that cannot be edited. With enabled false the field
 * cannot take focus or input, so the empty onValueChange never matters and the disabled colours
 * apply. The trailing icon has its own clickable, which hands the displayed token to onClickToken.
 */
@Composable
fun copyTokenField(token: String, onClickToken: (String) -> Unit) {
    FilledTextField(
        value = token,
        modifier = Modifier
            .padding(vertical = 8.dp),
        onValueChange = {},
        enabled = false,
        trailingIcon = {
            Icon(
                painterResource(R.drawable.ic_file_copy_outlined),
                "",
                modifier = Modifier.clickable(onClick = { onClickToken(token) })
            )
        },
        maxLines = 1,
        colors = TextFieldDefaults.textFieldColors(
            textColor = EventColors.FieldColor,
            disabledTextColor = EventColors.TextPrimary,
            backgroundColor = EventColors.FieldColor,
            cursorColor = EventColors.CursorColor,
            errorCursorColor = EventColors.CursorColor,
            unfocusedIndicatorColor = EventColors.IndicatorColor,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            leadingIconColor = Color.Transparent,
            disabledLeadingIconColor = EventColors.IconColor,
            errorLeadingIconColor = EventColors.IconColor,
            trailingIconColor = EventColors.FieldColor
        ),
    )
}

@Composable
fun apiTokenTitle() {
    Text(
        stringResource(R.string.reality_integration_api_token),
        color = EventColors.TextPrimary,
        fontSize = 18.sp,
        modifier = Modifier.padding(bottom = 8.dp)
    )
}

@Composable
fun blankIntegrationHeader() {
    // Places the logo and the label side by side, centred vertically in the row.
    Row(
        modifier = Modifier.padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The logo is fixed at 16dp square, whatever the size of the drawable.
        Image(
            painterResource(R.drawable.reality_logo),
            "",
            Modifier.size(16.dp)
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            stringResource(R.string.blank_integration),
            color = EventColors.TextPrimary,
            fontSize = 18.sp,
        )
    }
}

@Composable
fun openRealityAppButton(onClick: () -> Unit) {
    // A full-width, medium default button; a press is passed straight to the caller's onClick.
    StyledSizedButton(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth(),
        style = ButtonStyle.DEFAULT,
        size = ButtonSize.MEDIUM,
        text = stringResource(R.string.open_reality_app),
        onClick = onClick
    )
}
