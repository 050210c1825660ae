package settings2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of a settings list: a title resource, an optional icon and an optional subtitle
 * (SettingItem, SettingsItem).
 */
abstract class BaseSettingItem(
    @StringRes nameResId: Int?,
    @DrawableRes iconResId: Int?,
    subTitle: String?,
) {
    /**
     * Any of the three may be null; they are copied into read-only properties.
     */
    @StringRes
    val title: Int? = nameResId

    @DrawableRes
    val icon: Int? = iconResId

    val subtitle: String? = subTitle
}
