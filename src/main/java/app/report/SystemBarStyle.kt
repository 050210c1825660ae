/*
 * Describes two system bar appearances, each giving bar colors as ARGB Ints plus flags for light
 * bar content. Transparent makes both bars fully transparent and lets each light flag be set
 * separately, with both defaulting to true. White paints both bars with AppColors.background and
 * marks both as light.
 */
package app.report

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

sealed interface SystemBarStyle {
    val isNavigationBarLight: Boolean
    val navigationBarColor: Int
    val isStatusBarLight: Boolean
    val statusBarColor: Int

    data class Transparent(
        val isAppearanceLightStatusBars: Boolean = true,
        val isAppearanceLightNavigationBars: Boolean = true
    ) : SystemBarStyle {
        override val isNavigationBarLight: Boolean
            get() = isAppearanceLightNavigationBars
        /**
         * A getter, so toArgb runs on every read rather than once.
         */
        override val navigationBarColor: Int
            get() = Color.Transparent.toArgb()
        override val isStatusBarLight: Boolean
            get() = isAppearanceLightStatusBars
        override val statusBarColor: Int
            get() = Color.Transparent.toArgb()
    }

    /**
     * As a data object it is a single shared instance with a readable toString.
     */
    data object White : SystemBarStyle {
        override val isNavigationBarLight: Boolean
            get() = true
        override val navigationBarColor: Int
            get() = AppColors.background.toArgb()
        override val isStatusBarLight: Boolean
            get() = true
        override val statusBarColor: Int
            get() = AppColors.background.toArgb()
    }
}
