/*
 * Holds the drop-portal button label as one reusable composable lambda that shows the localized
 * drop_portal_button string at 14sp medium weight inside the button's row.
 */
package app.ui.eventdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import mu.cluster.app.R

/** Label shown inside the drop-portal button. */
internal object DropPortalButtonLambda {
  val instance: @Composable RowScope.() -> Unit = {
    Text(
          stringResource(R.string.drop_portal_button),
          fontSize = 14.sp,
          fontWeight = FontWeight.Medium, )
  }
}
