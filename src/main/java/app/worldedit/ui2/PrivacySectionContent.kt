/*
 * Builds the privacy dropdown. The current privacy string becomes the field title, and every
 * PatchWorldPayload.PrivacyType becomes an option labeled through getPrivacyLabel. The shared
 * expanded flag is set to open the menu and cleared to dismiss it.
 */
package app.worldedit.ui2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import mu.cluster.api.models.PatchWorldPayload
import mu.cluster.app.ui.worldedit.WorldEditState

@Composable
fun PrivacySectionContent(uiState: WorldEditState.Edit, context: Context, onUpdatePrivacyType: (PatchWorldPayload.PrivacyType) -> Unit, expanded: MutableState<Boolean>) {
    // remember keeps one action instance for this call site, bound to the MutableState passed on
    // first composition.
    val onExpand = remember { SetTrueAction(expanded) }
    val label = getPrivacyLabel(context, uiState.privacyType)
    val isExposed = expanded.value
    val onDismiss = remember { SetFalseAction(expanded) }
    // Options are keyed by enum constant, and selecting one hands that constant to
    // onUpdatePrivacyType. A constant whose value has no counterpart in the response enum gets an
    // empty label.
    val options = PatchWorldPayload.PrivacyType.values().map { it to getPrivacyLabel(context, it.value) }.toMap()
    CategoryDropdownField(onClick = onExpand, title = label, isExposed = isExposed, onDismissRequest = onDismiss, options = options, onSelect = onUpdatePrivacyType)
}
