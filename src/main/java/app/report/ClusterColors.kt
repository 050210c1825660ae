/*
 * Colour roles for the Cluster buttons and empty states, each mapped to a Palette entry. No name
 * here has a case twin, so no getter needs renaming.
 */
package app.report

import androidx.compose.ui.graphics.Color

/**
 * Colour roles of the Cluster buttons and empty states. Every value comes from [Palette].
 */
object ClusterColors {
    val Accent: Color = Palette.Blue
    val Background: Color = Palette.Gray950
    val ChipBackground: Color = Palette.Gray800
    val EmptyBody: Color = Palette.Gray400
    val EmptyTitle: Color = Palette.White
    val ImmersiveBackground: Color = Palette.Black
    val Neutral500: Color = Palette.Gray500
    val OnAccent: Color = Palette.White
    val Placeholder: Color = Palette.Gray800
    val Scrim: Color = Palette.Scrim
    val SecondaryText: Color = Palette.Gray400
    val Surface: Color = Palette.Gray900
    val SurfaceVariant: Color = Palette.Gray800
    val TextPrimary: Color = Palette.White
    val TextSecondary: Color = Palette.Gray400
    val disabledContent: Color = Palette.Gray500
    val onPrimary: Color = Palette.White
    val outline: Color = Palette.Gray700
    val primary: Color = Palette.Blue
    /**
     * ClusterRoundedButton passes primary, onPrimary, primaryDisabled and onPrimary to
     * buttonColors as container, content, disabled container and disabled content, so onPrimary
     * serves both states.
     */
    val primaryDisabled: Color = Palette.Gray700
    val secondaryContent: Color = Palette.Gray950
}
