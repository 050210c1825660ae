/*
 * Builds the ordered sections of the settings screen. Each section pairs an optional header string
 * resource with a list of BaseSettingItem rows. buildCategories turns an account, its linked auth
 * providers, a card suffix, an optional shipping address and an app version into SettingItem rows.
 * getDefaultCategories returns a fixed pair of header-less sections of the SettingsItem type,
 * imported as DefaultSettingItem. Both factories read only their arguments and keep no state, so
 * callers can rebuild the list whenever an input changes.
 */
package mu.cluster.app.ui.settings

import androidx.annotation.StringRes
import mu.cluster.api.models.AccountAddressResponse
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.AccountAuthProviderEntity
import mu.cluster.app.data.db.entity.AccountEntity
import mu.cluster.app.data.db.entity.AuthProviderType
import settings2.BaseSettingItem
import mu.cluster.app.ui.settings.SettingsItem as DefaultSettingItem

data class SettingCategory(
    @StringRes
    val categoryNameResId: Int?,
    val settings: List<BaseSettingItem>
){
    companion object {
        fun getDefaultCategories(): List<SettingCategory> = listOf(
            SettingCategory(
                categoryNameResId = null,
                settings = listOf(
                    DefaultSettingItem.Tos,
                    DefaultSettingItem.PrivacyPolicy,
                    DefaultSettingItem.CopyRight,
                )
            ),
            SettingCategory(
                categoryNameResId = null,
                settings = listOf(
                    DefaultSettingItem.DeleteAccount
                )
            )
        )

        /**
         * Yields nine sections for an anonymous account and ten otherwise, the extra one being
         * Logout. The account section is always first and Version is always last.
         */
        fun buildCategories(
            account: AccountEntity,
            authProviders: List<AccountAuthProviderEntity>,
            cardLastFour: String,
            shippingAddress: AccountAddressResponse?,
            versionName: String?
        ): List<SettingCategory> {
            return buildList {
                add(
                    SettingCategory(
                        categoryNameResId = R.string.account,
                        settings = buildList {
                            // Maps each linked provider to its row in the order of authProviders.
                            // An empty list adds no provider rows, and a repeated provider type
                            // adds repeated rows. The when is the lambda's result and has no else,
                            // so a new AuthProviderType value without a branch here will not
                            // compile.
                            authProviders.map { authProvider ->
                                when (authProvider.providerType) {
                                    AuthProviderType.PASSWORD ->  {
                                        SettingItem.Password(authProvider.providerUsername)
                                    }
                                    AuthProviderType.GOOGLE -> {
                                        SettingItem.Google(authProvider.providerUsername)
                                    }
                                    AuthProviderType.TWITTER -> {
                                        SettingItem.Twitter(authProvider.providerUsername)
                                    }
                                    AuthProviderType.FACEBOOK -> {
                                        SettingItem.Facebook(authProvider.providerUsername)
                                    }
                                    AuthProviderType.APPLE -> {
                                        SettingItem.Apple
                                    }
                                }
                            }.let {
                                // The user id row is added before the provider rows, so it always
                                // heads the account section; a username "abc" shows as "@abc".
                                add(SettingItem.UserId("@${account.username}"))
                                addAll(
                                    it
                                )
                            }

                            // Only non-anonymous accounts get the Tickets row, placed at the end
                            // of the account section.
                            if (!account.isAnonymous) {
                                add(SettingItem.Tickets)
                            }
                        }
                    )
                )

                // These seven sections are added for every account. An empty cardLastFour becomes
                // null, so PaymentMethod shows its register prompt; otherwise "1234" is shown as
                // "...1234". A null shippingAddress also passes null. Otherwise trimMargin yields
                // two lines: the postal code after 〒, then state, city, line1 and line2 separated
                // by spaces, with a null line2 written as empty.
                addAll(
                    listOf(
                        SettingCategory(
                            categoryNameResId = null,
                            settings = listOf(
                                SettingItem.Language,
                            )
                        ),
                        SettingCategory(
                            categoryNameResId = R.string.settings_privacy_and_safety,
                            settings = listOf(
                                SettingItem.BlockedUser,
                                )
                        ),
                        SettingCategory(
                            categoryNameResId = R.string.notification,
                            settings = listOf(
                                SettingItem.Notification,
                                )
                        ),
                        SettingCategory(
                            categoryNameResId = R.string.contact_label,
                            settings = listOf(
                                SettingItem.Email(
                                    isEmailVerified = account.isEmailVerified,
                                    email = account.email
                                ),
                                )
                        ),
                        SettingCategory(
                            categoryNameResId = R.string.payment_method_title,
                            settings = listOf(
                                SettingItem.PaymentMethod(if (cardLastFour.isEmpty()) null else "...$cardLastFour"),
                            )
                        ),
                        SettingCategory(
                            categoryNameResId = R.string.shipping_address,
                            settings = listOf(
                                SettingItem.ShippingAddress(shippingAddress?.run {
                                    """
                                    |〒${postalCode}
                                    |${state} ${city} ${line1} ${line2.orEmpty()}
                                    """.trimMargin()
                                })
                            )
                        ),
                        SettingCategory(
                            categoryNameResId = null,
                            settings = listOf(
                                SettingItem.Inquiry,
                                SettingItem.Others,
                            )
                        ),
                    )
                )

                // For anonymous accounts the whole Logout section is left out rather than left
                // empty.
                if (!account.isAnonymous) {
                    add(
                        SettingCategory(
                            categoryNameResId = null,
                            settings = listOf(
                                SettingItem.Logout,
                            )
                        )
                    )
                }

                // Version is always added last; a null versionName is passed on as a null
                // subtitle.
                add(
                    SettingCategory(
                        categoryNameResId = null,
                        settings = listOf(
                            SettingItem.Version(versionName),
                            )
                    ))
            }
        }
    }
}
