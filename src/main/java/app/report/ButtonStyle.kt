package app.report

import androidx.compose.ui.graphics.Color

/**
 * Colours of a [StyledSizedButton] or [IconStyledButton]: container, content (label and icon
 * tint) and the outline drawn while the button is enabled.
 */
enum class ButtonStyle(val background: Color, val content: Color, val border: Color) {
    /** Neutral button on a raised surface. */
    DEFAULT(AppColors.ButtonBackground, AppColors.ButtonContent, AppColors.ButtonBorder),
    /** The main action of a screen, in the brand colour. */
    PRIMARY(AppColors.primary, AppColors.onPrimary, AppColors.primary),
    /** Outlined action in the brand colour. */
    SECONDARY(Color.Transparent, AppColors.primary, AppColors.primary),
    /** Destructive action. */
    DANGER(Color.Transparent, AppColors.error, AppColors.error),
}

/**
 * Cluster buttons take the same colour set; some callers read it as container/content/border
 * colour and name it ClusterButtonStyle.
 */
typealias ClusterButtonStyle = ButtonStyle

/** The same colour sets, under the name the profile and member-list buttons use. */
typealias ButtonType = ButtonStyle

/**
 * These are the names different callers use for the same fields. Each getter reads the one stored
 * value, so a style has exactly one colour per role; change it in the enum entry.
 */
val ButtonStyle.containerColor: Color get() = background
val ButtonStyle.backgroundColor: Color get() = background
val ButtonStyle.contentColor: Color get() = content
val ButtonStyle.borderColor: Color get() = border
