/*
 * Composable slots for the invite search field's placeholder text and leading icon, kept as
 * top-level values so every composition reuses the same lambda instances.
 */
package app.ui.invite

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mu.cluster.app.R

internal val filterHintLambda: @Composable () -> Unit = {
    Text(text = stringResource(R.string.new_message_thread_filter_hint))
}

/**
 * A null content description marks the icon as decorative, so accessibility services skip it.
 */
internal val searchIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_search_outlined),
        contentDescription = null
    )
}
