package app.userfriend.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object UserFriendComposables {
    // Empty actions slot for the app bar.
    internal val clusterAppBarLambda: @Composable RowScope.() -> Unit = {}
}
