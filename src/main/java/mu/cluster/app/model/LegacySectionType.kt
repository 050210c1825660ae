/*
 * Lists legacy section layouts, each with fixed flags for header and footer view-all links,
 * nesting, title hiding and bottom divider, plus a grid span count, and maps a name string to a
 * constant.
 */
package mu.cluster.app.model

import java.util.Locale

enum class LegacySectionType(
    val isShowHeaderViewAllLink: Boolean,
    val isShowFooterViewAllLink: Boolean,
    val isNested: Boolean,
    val gridSpanCount: Int,
    val forceHideTitle: Boolean,
    val showBottomDivider: Boolean
) {
    None(false, false, false, 0, false, true),
    S000(false, false, false, 2, true, false),
    S001(true, false, true, 2, false, true),
    S003(true, false, true, 2, false, true),
    S004(true, false, true, 2, false, true),
    S006(true, false, false, 2, false, true),
    S007(true, false, true, 2, false, true),
    S008(false, true, false, 1, false, true),
    S009(false, true, false, 1, false, true),
    S011(false, false, false, 2, true, false),
    S012(false, false, false, 2, true, false),
    S013(true, false, true, 2, false, true);

    companion object {
        /**
         * Uppercases with Locale.ROOT so the match does not depend on the device locale, e.g.
         * "s006" gives S006; any unmatched name, "none" included because it becomes NONE, falls
         * back to None through the catch.
         */
        fun stringValueOf(name: String): LegacySectionType = try {
            valueOf(name.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            None
        }
    }
}
