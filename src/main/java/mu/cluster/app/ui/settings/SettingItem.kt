/*
 * Defines the closed set of settings rows, each subtype choosing the title resource, icon resource
 * and subtitle passed to BaseSettingItem. Rows that depend on account data are data classes, so
 * rows with equal values compare equal; fixed rows are data objects carrying only a title.
 */
package mu.cluster.app.ui.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mu.cluster.app.R
import settings2.BaseSettingItem

sealed class SettingItem(
    @StringRes
    titleResId: Int? = null,
    @DrawableRes
    iconResId: Int? = null,
    subtitle: String? = null
) :
    BaseSettingItem(
        nameResId = titleResId,
        iconResId = iconResId,
        subTitle = subtitle
    ) {
    /**
     * The five provider rows share one title and differ by icon and by the provider username used
     * as subtitle; Apple has no subtitle.
     */
    data class Password(val email: String): SettingItem(
        titleResId = R.string.link_provider_setting_title,
        iconResId = R.drawable.ic_logo_mail,
        subtitle = email)
    data class Google(val googleId: String): SettingItem(
        titleResId = R.string.link_provider_setting_title,
        iconResId = R.drawable.ic_logo_google,
        subtitle = googleId)
    data class Twitter(val twitterId: String): SettingItem(
        titleResId = R.string.link_provider_setting_title,
        iconResId = R.drawable.ic_logo_twitter,
        subtitle = twitterId)

    /**
     * Facebook and Apple pass title and icon by position, so reordering the first two SettingItem
     * parameters, both Int?, would swap them without a compile error.
     */
    data class Facebook(val facebookId: String): SettingItem(
        R.string.link_provider_setting_title,
        R.drawable.ic_logo_facebook,
        subtitle = facebookId)

    data object Apple: SettingItem(
        R.string.link_provider_setting_title,
        R.drawable.ic_logo_apple,
    )

    /**
     * A verified email shows the address under the account email title; an unverified one shows
     * the registration title and no subtitle.
     */
    data class Email(val isEmailVerified: Boolean, val email: String): SettingItem(
        titleResId = if (isEmailVerified) R.string.account_email_label else R.string.register_e_mail_address,
        subtitle = if (isEmailVerified) email else null)

    /**
     * The title is set only when there is no value. PaymentMethod("...1234") has a null title and
     * "...1234" as subtitle, while PaymentMethod(null) has the register title and no subtitle.
     * ShippingAddress follows the same rule.
     */
    data class PaymentMethod(val cardLastFour: String?): SettingItem(
        titleResId = if (cardLastFour == null) R.string.register_payment_method else null,
        subtitle = cardLastFour
    )

    data class ShippingAddress(val address: String?): SettingItem(
        titleResId = if (address == null) R.string.register_shipping_address else null,
        subtitle = address
    )

    data object Tickets: SettingItem(
        titleResId = R.string.tickets
    )

    data class UserId(val userId: String): SettingItem(
        titleResId = R.string.user_id,
        subtitle = userId,
    )

    data class Version(val versionName: String?) : SettingItem(
        titleResId = R.string.setting_version_title,
        subtitle = versionName
    )

    data object Language : SettingItem(
        titleResId = R.string.settings_language
    )

    data object Notification : SettingItem(
        titleResId = R.string.notification_setting
    )

    data object BlockedUser : SettingItem(
        titleResId = R.string.settings_blocked_user
    )

    data object Logout : SettingItem(
        titleResId = R.string.signout_button
    )

    data object Inquiry : SettingItem(
        titleResId = R.string.account_page_inquiry_button
    )

    data object Others : SettingItem(
        titleResId = R.string.account_page_others_button
    )
}
