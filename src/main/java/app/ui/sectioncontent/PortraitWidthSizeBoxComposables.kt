/*
 * Holds a box-scoped composable lambda that shows a loading indicator filling the box's full
 * available size.
 */
package app.ui.sectioncontent

import androidx.compose.foundation.layout.fillMaxSize as h
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.report.LoadingIndicator
import androidx.compose.foundation.layout.BoxScope as k_2

object PortraitWidthSizeBoxComposables {

    val PortraitWidthSizeBoxLambda: @Composable k_2.() -> Unit = {
        LoadingIndicator(modifier = Modifier.h())
    }
}
