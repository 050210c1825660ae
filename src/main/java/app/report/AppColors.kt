/*
 * Maps role names to Palette entries, so many roles resolve to the same colour; Gray700, for
 * example, backs divider, dividerColor and outline alike. Changing a Palette entry recolours every
 * role built on it, while changing one line here recolours only the callers of that role. Many
 * names appear in both capitalised and lower-camel form, often with equal values: TextPrimary and
 * textPrimary are both White.
 */
package app.report

import androidx.compose.ui.graphics.Color

/**
 * Colour roles read by most screens (text levels, surfaces, status colours). Every value comes from [Palette].
 */
object AppColors {
    @get:JvmName("getAccent_")
    val Accent: Color = Palette.Blue
    /**
     * A role with no lower-camel twin, such as this one, needs no renamed getter.
     */
    val AvatarBackground: Color = Palette.Gray800
    val AvatarBorder: Color = Palette.Gray950
    @get:JvmName("getBackground_")
    val Background: Color = Palette.Gray950
    val BadgeBackground: Color = Palette.Red
    val BetaIconTint: Color = Palette.Amber
    val BlockedLabel: Color = Palette.Red
    @get:JvmName("getButtonBackground_")
    val ButtonBackground: Color = Palette.Gray800
    val ButtonBorder: Color = Palette.Gray700
    val ButtonContainer: Color = Palette.Gray800
    @get:JvmName("getButtonContent_")
    val ButtonContent: Color = Palette.White
    @get:JvmName("getCardBackground_")
    val CardBackground: Color = Palette.Gray800
    @get:JvmName("getChipBackground_")
    val ChipBackground: Color = Palette.Gray800
    @get:JvmName("getChipContent_")
    val ChipContent: Color = Palette.White
    /**
     * Contrast has the same value as Background (Gray950).
     */
    val Contrast: Color = Palette.Gray950
    val DividerLine: Color = Palette.Gray700
    val DividerPrimary: Color = Palette.Gray700
    val DividerSecondary: Color = Palette.Gray700
    val EmptyStateText: Color = Palette.Gray500
    @get:JvmName("getError_")
    val Error: Color = Palette.Red
    val EventTimeBackground: Color = Palette.Orange
    val FooterTextColor: Color = Palette.Gray400
    val Foreground: Color = Palette.White
    val Highlight: Color = Palette.Gray700
    @get:JvmName("getIconTint_")
    val IconTint: Color = Palette.White
    val Indicator: Color = Palette.White
    val IndicatorActive: Color = Palette.White
    val IndicatorInactive: Color = Palette.Gray500
    val InfoIconTint: Color = Palette.Gray400
    val Label: Color = Palette.Gray400
    @get:JvmName("getLabelText_")
    val LabelText: Color = Palette.Gray400
    val LabelTextColor: Color = Palette.Gray400
    /**
     * LightGray is the one role here on Palette.Gray300.
     */
    val LightGray: Color = Palette.Gray300
    val Link: Color = Palette.Blue
    val LinkBorder: Color = Palette.Blue
    @get:JvmName("getLinkText_")
    val LinkText: Color = Palette.Blue
    val MessageBackground: Color = Palette.Gray800
    val MessageText: Color = Palette.White
    val NoticeText: Color = Palette.Yellow
    val OnSecondary: Color = Palette.White
    @get:JvmName("getPlaceholder_")
    val Placeholder: Color = Palette.Gray800
    val PlaceholderBackground: Color = Palette.Gray800
    val PlaceholderIcon: Color = Palette.Gray500
    val PriceBackground: Color = Palette.Gray800
    val PriceText: Color = Palette.Amber
    @get:JvmName("getPrimaryText_")
    val PrimaryText: Color = Palette.White
    val RankDefault: Color = Palette.Gray400
    val ScheduleText: Color = Palette.Gray400
    @get:JvmName("getSecondary_")
    val Secondary: Color = Palette.Gray400
    @get:JvmName("getSecondaryText_")
    val SecondaryText: Color = Palette.Gray400
    val SectionBackground: Color = Palette.Gray800
    val SelectedBackground: Color = Palette.Gray700
    val SelectedText: Color = Palette.White
    /**
     * Shadow, ThumbnailScrim and ThumbnailShade all resolve to Palette.Scrim.
     */
    val Shadow: Color = Palette.Scrim
    val ShimmerHighlight: Color = Palette.Gray700
    @get:JvmName("getSubtitle_")
    val Subtitle: Color = Palette.Gray400
    val TertiaryText: Color = Palette.Gray500
    val TextDefault: Color = Palette.White
    val TextDisabled: Color = Palette.Gray500
    val TextHighlight: Color = Palette.Blue
    @get:JvmName("getTextPrimary_")
    val TextPrimary: Color = Palette.White
    @get:JvmName("getTextSecondary_")
    val TextSecondary: Color = Palette.Gray400
    val ThumbnailScrim: Color = Palette.Scrim
    val ThumbnailShade: Color = Palette.Scrim
    val TicketBorder: Color = Palette.Gray700
    @get:JvmName("getTitleText_")
    val TitleText: Color = Palette.White
    val VersionText: Color = Palette.Gray400
    /**
     * From here on the names are lower camel case. Among them, ButtonSize reads linkText for both
     * of its sizes, and ClusterAppBar reads topBarContainer and topBarContent.
     */
    val accent: Color = Palette.Blue
    val actionIconTint: Color = Palette.White
    /**
     * authenticatedAccent pairs LightBlue with the Blue of authenticatedBackground;
     * systemLightBlue and spaceColor use the same LightBlue.
     */
    val authenticatedAccent: Color = Palette.LightBlue
    val authenticatedBackground: Color = Palette.Blue
    val background: Color = Palette.Gray950
    val badge: Color = Palette.Red
    val bannerBackground: Color = Palette.Gray800
    val bannerText: Color = Palette.White
    val blockIcon: Color = Palette.Red
    val bodyText: Color = Palette.White
    val border: Color = Palette.Gray700
    /**
     * ButtonStyle.DEFAULT reads the capitalised ButtonBackground, ButtonContent and ButtonBorder,
     * not these lower-camel twins, so editing these leaves that style unchanged.
     */
    val buttonBackground: Color = Palette.Gray800
    val buttonContent: Color = Palette.White
    val cancelButton: Color = Palette.Gray400
    val cardBackground: Color = Palette.Gray800
    val cardBorder: Color = Palette.Gray700
    val cardSubtitle: Color = Palette.Gray400
    val cardTitle: Color = Palette.White
    val chipBackground: Color = Palette.Gray800
    val chipContent: Color = Palette.White
    val contentBackground: Color = Palette.Gray950
    val countText: Color = Palette.Gray400
    val detailStat: Color = Palette.Gray400
    val disabled: Color = Palette.Gray500
    val divider: Color = Palette.Gray700
    val dividerColor: Color = Palette.Gray700
    val drawerBackground: Color = Palette.Gray950
    val emptyStateIcon: Color = Palette.Gray500
    /**
     * error feeds both AppTheme's Material error colour and the content and border of
     * ButtonStyle.DANGER.
     */
    val error: Color = Palette.Red
    val errorText: Color = Palette.Red
    val eventColor: Color = Palette.Orange
    val eventText: Color = Palette.Orange
    val feedColor: Color = Palette.Teal
    val fieldBackground: Color = Palette.Gray800
    val fieldCursor: Color = Palette.Blue
    val fieldIndicator: Color = Palette.Blue
    val friendRequestReceived: Color = Palette.Blue
    val gray: Color = Palette.Gray400
    val hintIconTint: Color = Palette.Gray500
    val hot: Color = Palette.Orange
    val icon: Color = Palette.White
    val iconDefault: Color = Palette.White
    val iconSecondary: Color = Palette.Gray400
    val iconTint: Color = Palette.White
    val journalColor: Color = Palette.Teal
    val labelBackground: Color = Palette.Gray800
    val labelContent: Color = Palette.White
    val labelText: Color = Palette.Gray400
    val likeColor: Color = Palette.Pink
    val likedColor: Color = Palette.Pink
    val linkText: Color = Palette.Blue
    val missionColor: Color = Palette.Amber
    val neutral: Color = Palette.White
    val noticeContentColor: Color = Palette.White
    val onAccent: Color = Palette.White
    /**
     * onPrimary is the scheme's onPrimary and is also reused there as onError; it is also the
     * content colour of ButtonStyle.PRIMARY.
     */
    val onPrimary: Color = Palette.White
    val outline: Color = Palette.Gray700
    val placeholder: Color = Palette.Gray800
    val placeholderText: Color = Palette.Gray500
    /**
     * primary feeds the scheme's primary, the container and border of ButtonStyle.PRIMARY, and the
     * content and border of ButtonStyle.SECONDARY.
     */
    val primary: Color = Palette.Blue
    val primaryText: Color = Palette.White
    val privateTag: Color = Palette.Red
    val secondary: Color = Palette.Gray400
    val secondaryText: Color = Palette.Gray400
    val selectorBackground: Color = Palette.Gray800
    val shimmer: Color = Palette.Gray800
    val skeleton: Color = Palette.Gray800
    val skeletonHighlight: Color = Palette.Gray700
    val socialColor: Color = Palette.Pink
    val socialContentColor: Color = Palette.White
    val spaceColor: Color = Palette.LightBlue
    val subtitle: Color = Palette.Gray400
    val subtitleText: Color = Palette.Gray400
    val success: Color = Palette.Green
    val summaryStat: Color = Palette.Gray400
    /**
     * surface and surfaceVariant go straight into AppTheme's colour scheme under the same slot
     * names.
     */
    val surface: Color = Palette.Gray900
    val surfaceVariant: Color = Palette.Gray800
    val systemLightBlue: Color = Palette.LightBlue
    val tabBackground: Color = Palette.Gray800
    val tabContent: Color = Palette.White
    val tabRowBackground: Color = Palette.Gray800
    val tabUnselected: Color = Palette.Gray500
    val tagText: Color = Palette.White
    val text: Color = Palette.White
    val textCaution: Color = Palette.Yellow
    val textColor: Color = Palette.White
    val textDanger: Color = Palette.Red
    val textEmphasis: Color = Palette.White
    val textHint: Color = Palette.Gray500
    /**
     * textPrimary is both onBackground and onSurface in the scheme, and it is the colour of an
     * achievement title's name.
     */
    val textPrimary: Color = Palette.White
    /**
     * textSecondary becomes onSurfaceVariant in the scheme and colours the label shown when no
     * title is set.
     */
    val textSecondary: Color = Palette.Gray400
    val textTertiary: Color = Palette.Gray500
    val thumbnailBorder: Color = Palette.Gray700
    val tint: Color = Palette.White
    val titleText: Color = Palette.White
    /**
     * topBarContainer equals background, so the app bar matches the screen behind it;
     * topBarContent tints the bar's title, back arrow and actions.
     */
    val topBarContainer: Color = Palette.Gray950
    val topBarContent: Color = Palette.White
    val topBarDisabledContent: Color = Palette.Gray500
    val unlikedColor: Color = Palette.Gray400
    val unlistedTag: Color = Palette.Gray400
    val userNameText: Color = Palette.White
    /**
     * warning, textCaution and NoticeText all resolve to Palette.Yellow.
     */
    val warning: Color = Palette.Yellow
}
