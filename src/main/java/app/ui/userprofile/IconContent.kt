/*
 * Composable slot that draws an icon from a drawable resource id and passes a null content
 * description.
 */
package app.ui.userprofile

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

class IconContent(private val iconRes: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(painterResource(iconRes), contentDescription = null)
    }
}
