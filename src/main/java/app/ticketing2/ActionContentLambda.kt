/*
 * Composable content that renders a RedeemCodeLink whose click runs the stored action.
 */
package app.ticketing2

import ticketing.RedeemCodeLink
import androidx.compose.runtime.Composable

internal class ActionContentLambda(val action: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RedeemCodeLink(
            onClick = action
        )
    }
}
