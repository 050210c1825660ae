/*
 * Hands the given modifier and click callback unchanged to DeleteAccountForm and draws nothing
 * else.
 */
package app.accountui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ClickableBoxWrapper(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    DeleteAccountForm(modifier, onClick)
}
