/*
 * Defines top bar colour sets, each pairing enabled and disabled container and content colours
 * with a composable that draws the navigation icon from a back callback.
 */
package app.report

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.report.AppColors

sealed interface TopBarColors {
    val containerColor: Color
    val contentColor: Color
    val disabledContentColor: Color
    val disabledContainerColor: Color

    val navigationIcon: @Composable (
        onClickNavigationArrowBack: () -> Unit
    ) -> Unit

    data object NothingColors : TopBarColors {
        override fun toString(): String {
            return "Nothing"
        }

        override val containerColor = AppColors.topBarContainer
        override val disabledContentColor = AppColors.topBarDisabledContent
        override val contentColor = AppColors.topBarContent
        override val disabledContainerColor = AppColors.neutral
        /**
         * The navigation slot comes from CropScreens.titleSlot rather than an arrow button.
         */
        override val navigationIcon = CropScreens.titleSlot
    }

    data class TransparentColors(
        override val contentColor: Color = AppColors.neutral
    ) : TopBarColors {
        override val containerColor = Color.Transparent
        /**
         * The disabled colours equal the enabled ones, so a disabled transparent bar looks the
         * same.
         */
        override val disabledContentColor = contentColor
        override val disabledContainerColor = containerColor

        override val navigationIcon: @Composable (
            onClickNavigationArrowBack: () -> Unit
        ) -> Unit = { onClickNavigationArrowBack ->
            IconButton(
                onClick = remember(onClickNavigationArrowBack) {
                    // Remembered per callback, so the click wrapper is rebuilt only when the back
                    // callback changes.
                    InvokeAction2(onClickNavigationArrowBack)
                },
            ) {
                // Passes this colour set to TopBarContent, whose returned composable draws the
                // button's contents.
                TopBarContent(this@TransparentColors)()
            }
        }

        override fun toString(): String {
            return "Transparent(contentColor=$contentColor)"
        }
    }

}
