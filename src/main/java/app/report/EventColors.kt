/*
 * Another map from role names to Palette entries. It overlaps AppColors in value (both use Gray950
 * for background and White for primary text) but is separate in name, so editing one object leaves
 * the other's screens as they are. As in AppColors, each capitalised role with a lower-camel twin
 * carries @get:JvmName so that the two JVM getters don't clash.
 */
package app.report

import androidx.compose.ui.graphics.Color

/**
 * Colour roles read by the event, message and list screens. Every value comes from [Palette].
 */
object EventColors {
    /**
     * getAccent_ here names a getter of EventColors, so it does not conflict with the AppColors
     * getter of the same name.
     */
    @get:JvmName("getAccent_")
    val Accent: Color = Palette.Blue
    @get:JvmName("getBackground_")
    val Background: Color = Palette.Gray950
    val BetaText: Color = Palette.Amber
    val CoinBackground: Color = Palette.Amber
    val CursorColor: Color = Palette.Blue
    @get:JvmName("getDivider_")
    val Divider: Color = Palette.Gray700
    /**
     * DividerColor needs its own renamed getter, because its twin dividerColor would otherwise
     * also compile to getDividerColor.
     */
    @get:JvmName("getDividerColor_")
    val DividerColor: Color = Palette.Gray700
    val FieldColor: Color = Palette.Gray800
    val IconColor: Color = Palette.White
    val IndicatorColor: Color = Palette.Blue
    val MessageText: Color = Palette.White
    val PlaceholderText: Color = Palette.Gray500
    @get:JvmName("getPrimary_")
    val Primary: Color = Palette.Blue
    @get:JvmName("getSecondary_")
    val Secondary: Color = Palette.Gray400
    val SubText: Color = Palette.Gray400
    val Subtext: Color = Palette.Gray400
    @get:JvmName("getSurface_")
    val Surface: Color = Palette.Gray900
    @get:JvmName("getTextColor_")
    val TextColor: Color = Palette.White
    val TextLink: Color = Palette.Blue
    val TextOnButton: Color = Palette.White
    @get:JvmName("getTextPrimary_")
    val TextPrimary: Color = Palette.White
    @get:JvmName("getTextSecondary_")
    val TextSecondary: Color = Palette.Gray400
    val TextWhite: Color = Palette.White
    val Title: Color = Palette.White
    val TitleAccent: Color = Palette.Blue
    val Warning: Color = Palette.Yellow
    val accent: Color = Palette.Blue
    val addIconTint: Color = Palette.White
    val appBarButton: Color = Palette.White
    val avatarBackground: Color = Palette.Gray800
    val background: Color = Palette.Gray950
    val badgeBackground: Color = Palette.Red
    val border: Color = Palette.Gray700
    val bubbleBackground: Color = Palette.Gray800
    val buttonContent: Color = Palette.White
    val buttonText: Color = Palette.White
    val cardBackground: Color = Palette.Gray800
    val darkText: Color = Palette.Gray950
    val divider: Color = Palette.Gray700
    val dividerColor: Color = Palette.Gray700
    val emptyStateContent: Color = Palette.Gray500
    val emptyStateText: Color = Palette.Gray500
    val fabContainer: Color = Palette.Blue
    val failureText: Color = Palette.Red
    val gradientEnd: Color = Palette.Scrim
    val iconTint: Color = Palette.White
    val inactive: Color = Palette.Gray500
    val itemBackground: Color = Palette.Gray800
    val lightText: Color = Palette.White
    val listDivider: Color = Palette.Gray700
    val muteIcon: Color = Palette.Gray500
    val noticeText: Color = Palette.Yellow
    val outline: Color = Palette.Gray700
    val primary: Color = Palette.Blue
    val primaryButtonText: Color = Palette.White
    val primaryText: Color = Palette.White
    /**
     * ripple is the one role here on Palette.White38.
     */
    val ripple: Color = Palette.White38
    val screenBackground: Color = Palette.Gray950
    val secondary: Color = Palette.Gray400
    val secondaryText: Color = Palette.Gray400
    val selectedContent: Color = Palette.White
    val sentText: Color = Palette.Gray400
    val subtle: Color = Palette.Gray800
    val surface: Color = Palette.Gray900
    val tabBackground: Color = Palette.Gray800
    val tabSelected: Color = Palette.White
    val tabUnselected: Color = Palette.Gray500
    val textColor: Color = Palette.White
    val textDisabled: Color = Palette.Gray500
    val textOnAccent: Color = Palette.White
    val textPrimary: Color = Palette.White
    val textSecondary: Color = Palette.Gray400
    val textTertiary: Color = Palette.Gray500
    val titleText: Color = Palette.White
    /**
     * transparent and unspecified come from Compose's Color rather than Palette. Color.Unspecified
     * makes a Compose component fall back to its own default or inherited colour instead of
     * painting one.
     */
    val transparent: Color = Color.Transparent
    /**
     * unreadDot shares Palette.Red with badgeBackground and failureText.
     */
    val unreadDot: Color = Palette.Red
    val unselectedContent: Color = Palette.Gray500
    val unspecified: Color = Color.Unspecified
}
