/*
 * Holds the search field's placeholder and leading icon as composable lambdas created once in an
 * object, so the same instances are passed on every recomposition. The placeholder reads a string
 * resource, and the icon has a null content description.
 */
package app.ui.dalnevel

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import mu.cluster.app.R

object SearchComposables {
        val filterHintLambda: @Composable () -> Unit = {
            Text(
                stringResource(id = R.string.new_message_thread_filter_hint)
            )
        }

        val searchIconLambda: @Composable () -> Unit =
            { Image(painter = painterResource(id = R.drawable.ic_search_outlined), contentDescription = null) }

}
