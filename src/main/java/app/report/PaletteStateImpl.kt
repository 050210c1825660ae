package app.report

import androidx.compose.ui.graphics.Color
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

/**
 * Container for extracted palette colors.
 *
 * This stores the raw [Palette] plus the Compose [Color]s of its swatches.
 * Implements [ColorProvider] by returning the `lightMuted` color.
 */
class PaletteStateImpl(val palette: Palette?) : ColorProvider {
    /**
     * Reports the light muted swatch, so color is null whenever that swatch is missing, even if
     * other swatches exist.
     */
    override val color: Color?
        get() = lightMuted

    /** Muted swatch color if available. */
    val muted: Color?

    /** Vibrant swatch color if available. */
    val vibrant: Color?

    /** Dominant color if available. */
    val dominant: Color?

    /** Lighter muted swatch color if available. */
    val lightMuted: Color?

    /** Lighter vibrant swatch color if available. */
    val lightVibrant: Color?

    /** Dark muted swatch color if available. */
    val darkMuted: Color?

    /** Dark vibrant swatch color if available. */
    val darkVibrant: Color?

    init {
        // Each swatch is looked up once at construction; a null palette or a missing target leaves
        // that color null.
        muted = palette
            ?.getSwatchForTarget(Target.MUTED)
            ?.let { swatch ->
                Color(swatch.rgb)
            }

        vibrant = palette
            ?.getSwatchForTarget(Target.VIBRANT)
            ?.let { swatch ->
                Color(swatch.rgb)
            }

        // dominant comes from the population-weighted dominant swatch, not a target, so it is
        // usually present when the palette has any swatch.
        dominant = palette
            ?.dominantSwatch
            ?.let { swatch ->
                Color(swatch.rgb)
            }

        lightMuted = palette
            ?.getSwatchForTarget(Target.LIGHT_MUTED)
            ?.let { swatch ->
                Color(swatch.rgb)
            }

        lightVibrant = palette
            ?.getSwatchForTarget(Target.LIGHT_VIBRANT)
            ?.let { swatch ->
                Color(swatch.rgb)
            }

        darkMuted = palette
            ?.getSwatchForTarget(Target.DARK_MUTED)
            ?.let { swatch ->
                Color(swatch.rgb)
            }

        darkVibrant = palette
            ?.getSwatchForTarget(Target.DARK_VIBRANT)
            ?.let { swatch ->
                Color(swatch.rgb)
            }
    }

    /**
     * Lists the palette and every swatch color in a fixed order, with null shown for missing
     * colors.
     */
    override fun toString(): String {
        val s = StringBuilder("PaletteStateImpl(")
        s.append("palette=").append(palette).append(", ")
        s.append("muted=").append(muted).append(", ")
        s.append("vibrant=").append(vibrant).append(", ")
        s.append("dominant=").append(dominant).append(", ")
        s.append("lightMuted=").append(lightMuted).append(", ")
        s.append("lightVibrant=").append(lightVibrant).append(", ")
        s.append("darkMuted=").append(darkMuted).append(", ")
        s.append("darkVibrant=").append(darkVibrant).append(")")
        return s.toString()
    }
}
