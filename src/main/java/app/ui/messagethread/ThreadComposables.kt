/*
 * Holds reusable Compose lambdas: an empty content slot, a loading indicator padded by the padding
 * its host passes in, and a tinted info icon.
 */
package app.ui.messagethread

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.report.AppColors
import app.report.LoadingIndicator
import mu.cluster.app.R

/**
 * As object fields, each lambda is created once, so every caller gets the same instance.
 */
object ThreadComposables {
    // Empty content slot
    val placeholderLambda: @Composable () -> Unit = {}

    /**
     * Applying the padding keeps the indicator out of the space the host layout reserves.
     */
    val innerPaddingLambda: @Composable (PaddingValues) -> Unit = { innerPadding ->
        LoadingIndicator(Modifier.padding(innerPadding))
    }

    /**
     * A null content description marks the icon as decorative for accessibility services.
     */
    val infoIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_info_outlined),
            contentDescription = null,
            tint = AppColors.InfoIconTint,
        )
    }
}
