package app.report

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

/**
 * The app theme: Material 3 colours taken from [AppColors] and the window size class that
 * [ConstrainedContent] reads through [WindowSizeLocal].
 *
 * `AppTheme(windowSizeClass) { ... }` themes a composable; [ThemeContent] is the root of an
 * activity's content.
 */
object AppTheme {

    /** Material 3 colour scheme of the app, a dark scheme built from the app's roles. */
    val colorScheme = darkColorScheme(
        primary = AppColors.primary,
        onPrimary = AppColors.onPrimary,
        secondary = AppColors.secondary,
        onSecondary = AppColors.OnSecondary,
        background = AppColors.background,
        onBackground = AppColors.textPrimary,
        surface = AppColors.surface,
        onSurface = AppColors.textPrimary,
        surfaceVariant = AppColors.surfaceVariant,
        onSurfaceVariant = AppColors.textSecondary,
        outline = AppColors.outline,
        error = AppColors.error,
        onError = AppColors.onPrimary,
    )

    /**
     * Lets callers write `AppTheme(windowSizeClass) { ... }`. The default re-provides the size
     * class an enclosing theme already set.
     */
    @Composable
    operator fun invoke(
        windowSizeClass: WindowSizeClass = WindowSizeLocal.current,
        content: @Composable () -> Unit,
    ) {
        // The size class is provided around MaterialTheme, so [content] and [ConstrainedContent]
        // read the same value.
        CompositionLocalProvider(WindowSizeLocal provides windowSizeClass) {
            MaterialTheme(colorScheme = colorScheme, content = content)
        }
    }

    /**
     * Root of an activity's content: the theme over a full-screen background. The content gets
     * the system bar insets as padding; screens with their own Scaffold may ignore it.
     */
    @Composable
    fun ThemeContent(
        windowSizeClass: WindowSizeClass = WindowSizeLocal.current,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        // The theme wraps the Box, so the background and the content both see the provided size
        // class.
        AppTheme(windowSizeClass) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.background),
            ) {
                // The insets are passed to the content rather than applied here, so the background
                // still fills behind the system bars.
                content(WindowInsets.systemBars.asPaddingValues())
            }
        }
    }
}
