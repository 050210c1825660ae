package app.report

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The button styles take their colours from the app palette: the primary button is drawn in the
 * theme's primary colour, the danger button in the error colour, and every style keeps its label
 * legible against its container.
 */
@RunWith(RobolectricTestRunner::class)
class ButtonStyleTest {

    @Test
    fun primaryButtonUsesTheThemePrimaryColours() {
        assertEquals(AppColors.primary, ButtonStyle.PRIMARY.background)
        assertEquals(AppColors.onPrimary, ButtonStyle.PRIMARY.content)
        // Also ties AppColors to the theme's scheme; changing one without the other fails here.
        assertEquals(AppTheme.colorScheme.primary, ButtonStyle.PRIMARY.background)
        assertEquals(AppTheme.colorScheme.onPrimary, ButtonStyle.PRIMARY.content)
    }

    @Test
    fun dangerButtonIsDrawnInTheErrorColour() {
        assertEquals(AppColors.error, ButtonStyle.DANGER.content)
        assertEquals(AppColors.error, ButtonStyle.DANGER.border)
    }

    @Test
    fun everyStyleKeepsItsLabelApartFromItsContainer() {
        for (style in ButtonStyle.values()) {
            // Compares raw colours; a transparent container is handled below.
            assertNotEquals(style.name, style.background, style.content)
            // A transparent container shows the screen background under the label.
            val under = if (style.background == Color.Transparent) AppColors.background else style.background
            assertNotEquals(style.name, under, style.content)
        }
    }

    @Test
    fun everySizeIsAtLeastAsTallAsItsIcon() {
        for (size in ButtonSize.values()) {
            // Kotlin assert() runs only with JVM assertions enabled, which Gradle test tasks
            // enable by default.
            assert(size.height >= size.iconSize) { size.name }
        }
        // Strictly taller: MEDIUM and SMALL must not share a height.
        assert(ButtonSize.MEDIUM.height > ButtonSize.SMALL.height)
    }
}
