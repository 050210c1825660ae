package ui.license

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.ClickableLinkText
import app.report.EventColors
import mu.cluster.app.ui.license.License

@Composable
fun LicenseList(
    modifier: Modifier = Modifier,
    licenses: List<License>,
    onClickUrl: (String) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // All items share one null content type and have no keys, so each item is identified by
        // its position.
        items(
            count = licenses.size,
            contentType = { null }
        ) { index ->
            val license = licenses[index]
            LicenseItem(license, onClickUrl)
            // This block never runs for an empty list because count is 0, so last() cannot throw.
            // The check uses equality, not index, so any entry equal to the final one also gets no
            // divider.
            if (license != licenses.last()) {
                HorizontalDivider(color = EventColors.divider)
            }
        }
    }
}

@Composable
fun LicenseItem(
    license: License,
    onClickUrl: (String) -> Unit
) {
    val copyright = license.copyright()
    // Only the first entry of license.licenses is shown, and artifact is null when that list is
    // empty.
    val artifact = if (license.licenses.isNotEmpty()) license.licenses.first() else null
    Column(
        modifier = Modifier.padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = license.displayName,
            fontSize = 18.sp
        )
        if (copyright != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = copyright,
                fontSize = 12.sp
            )
        }
        // The link text is license.key, but a tap opens license.url.
        if (license.url != null) {
            Spacer(Modifier.height(8.dp))
            ClickableLinkText(
                text = AnnotatedString(license.key),
                onClick = { onClickUrl(license.url) }
            )
        }
        // The artifact link shows artifact.name and passes its url as a string through toString().
        if (artifact?.url != null) {
            Spacer(Modifier.height(8.dp))
            ClickableLinkText(
                text = AnnotatedString(artifact.name),
                onClick = { onClickUrl(artifact.url.toString()) }
            )
        }
        // This trailing space separates the item's content from the divider below it.
        Spacer(Modifier.height(8.dp))
    }
}
