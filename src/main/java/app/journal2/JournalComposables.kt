/*
 * Holds a shared composable lambda that draws the outlined add icon.
 */
package app.journal2

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The icon is a fixed 24dp, and its null contentDescription makes it decorative to accessibility
 * services.
 */
val addIcon: @Composable () -> Unit = {
    androidx.compose.material3.Icon(
        painter = painterResource(id = mu.cluster.app.R.drawable.ic_add_outlined),
        modifier = androidx.compose.ui.Modifier.size(24.dp),
        tint = app.report.EventColors.addIconTint,
        contentDescription = null
    )
}
