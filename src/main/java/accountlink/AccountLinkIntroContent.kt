/*
 * Shows a centered heading and explanation that the guest account needs linking, above a
 * full-width Next button. The button passes onNextClick straight through, so the caller decides
 * what the next step is.
 */
package accountlink

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.TextOnlyButton
import mu.cluster.app.R

/**
 * First step of the account link (PelleLio): says why the guest account should be linked; "Next"
 * goes on to the provider buttons.
 */
@Composable
fun AccountLinkIntroContent(modifier: Modifier = Modifier, onNextClick: () -> Unit) {
    // Arrangement.Center on a full-size column centers the whole block vertically; the 24dp
    // horizontal padding keeps the centered text and the button away from the screen edges.
    Column(
        modifier = modifier.fillMaxSize().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This is the heading, so it is larger and bold; the explanation below is 14sp regular
        // weight.
        Text(
            text = stringResource(R.string.saishin_account_link_needed),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // The 16dp gap groups the heading with its explanation.
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.saishin_account_link_start_now),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        // The 32dp gap is twice the one above, which sets the button apart from the text.
        Spacer(Modifier.height(32.dp))
        // The button fills the padded width of the column.
        TextOnlyButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onNextClick,
            text = stringResource(R.string.next_button),
        )
    }
}
