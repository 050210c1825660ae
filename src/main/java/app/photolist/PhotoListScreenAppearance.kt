/*
 * Bundles what the photo list screen uses to present itself: analytics screen, title, orientation,
 * colors, and visibility flags for bars, system UI and the detail shadow overlay.
 */
package app.photolist

import androidx.compose.ui.graphics.Color
import app.analytics2.AnalyticsScreen
import app.report.TopBarColors

internal data class PhotoListScreenAppearance(
    val trackingScreen: AnalyticsScreen,
    val appBarTitle: String,
    val screenOrientation: Int,
    val appBarTransparency: TopBarColors,
    val backgroundColor: Color,
    val backgroundColorSystemUi: Color,
    val isVisibleSystemUi: Boolean,
    val isVisibleTopBar: Boolean,
    val isVisibleTopBarAction: Boolean,
    val isVisibleBottomBar: Boolean,
    val isVisibleDetailShadowOverlay: Boolean,
)
