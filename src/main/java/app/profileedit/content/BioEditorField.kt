/*
 * Shows one row under the bio input: an error message when validation reports BioError, followed
 * by a character count of the shared text state out of 160.
 */
package app.profileedit.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import mu.cluster.app.ui.profileedit.BioValidation
import mu.cluster.app.ui.profileedit.BioValidation.BioError

@Composable
fun BioEditorField(
    section: BioValidation,
    bioState: androidx.compose.runtime.MutableState<String>
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Only BioError carries a message resource; any other validation state shows just the
        // counter.
        if (section is BioError) {
            // The weight(1f) modifier lets the message take all the width the counter leaves,
            // which pushes the counter to the row's end.
            Text(
                stringResource(section.messageRes),
                modifier = Modifier.weight(1f),
                maxLines = 1
            )
        }
        // Character counter for the bio text
        Text("${bioState.value.length}/160", maxLines = 1)
    }
}
