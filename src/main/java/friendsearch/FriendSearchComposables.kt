/*
 * Holds two reusable composable lambdas for the friend-search field: a label read from string
 * resources and a search icon.
 */
package friendsearch

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import mu.cluster.app.R

/**
 * The lambdas are stored as vals, so callers can pass them straight in as slot content; the icon's
 * null content description marks it as decorative for accessibility services.
 */
object FriendSearchComposables {

    // "Search people" label
    val searchPeopleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.search_people),
        )
    }

    // Search icon
    val searchIconContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_search_outlined),
            contentDescription = null,
        )
    }
}
