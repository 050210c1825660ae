/*
 * Holds fixed lazy-list item contents built from string resources: two hint labels, a 16 dp
 * spacer, and the text for a send button.
 */
package app.ui.emailauth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mu.cluster.app.R

object EmailAuthItems {
    /**
     * Each member is a stored lambda, so every list that adds it reuses the same instance.
     */
    val authenticatedEmailLabel: @Composable LazyItemScope.() -> Unit = {
            HintText(
                text = stringResource(R.string.authenticated_email_address)
            )
        }

    val spacer: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(16.dp))
        }

    val newEmailLabel: @Composable LazyItemScope.() -> Unit = {
            HintText(
                text = stringResource(R.string.your_new_e_mail_address)
            )
        }

    /**
     * Typed for RowScope, unlike the other members, so it is placed as row content rather than as
     * a lazy-list item.
     */
    val sendButton: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.send_authentication_email),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
}
