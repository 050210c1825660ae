/*
 * Connects the settings list to the screens it opens. On the view model side, each row tap becomes
 * a Destination through transitionTo, except Logout, which goes to signOut. The launched work runs
 * under the view model's exceptionHandler. On the activity side, handleTransitionCoroutine
 * collects the view model's actions while the activity is started. It maps each Destination to
 * finish(), an activity start, a custom tab on the web base URL, or the sign-in screen. A
 * destination emitted while no activity collects actions opens nothing.
 */
package mu.cluster.app.ui.settings

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import deeplink.DeeplinkHandler
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.ui.blockeduser.BlockedUserActivity
import mu.cluster.app.ui.editusername.EditUsernameActivity
import mu.cluster.app.ui.emailsetting.EmailSettingActivity
import mu.cluster.app.ui.languagesetting.LanguageSettingActivity
import mu.cluster.app.ui.notificationsetting.NotificationSettingActivity
import mu.cluster.app.ui.pellelio.PelleLioActivity
import mu.cluster.app.ui.signin.SignInActivity
import mu.cluster.app.ui.ticketlist.TicketListActivity
import settings2.BaseSettingItem
import settings2.OthersSystemErrorCoroutine
import settings2.SettingsSystemErrorCoroutine
import ui.devtool.DevToolsActivity

/** Rebuilds the list (on every resume): account, providers, card, address, version. */
internal fun SettingsViewModel.buildCategories() {
    // buildCategories returns before the list is rebuilt. A throw from refreshState goes to
    // exceptionHandler, not to the caller.
    viewModelScope.launch(exceptionHandler) { refreshState() }
}

/** Each row of the settings list to the screen it opens; Logout signs out first. */
internal fun SettingsViewModel.onClickSetting(item: BaseSettingItem, context: android.content.Context) {
    // Several rows share a destination. Password and the four provider rows all map to
    // LinkProvider, which the activity opens as the same screen as AccountLink.
    viewModelScope.launch(exceptionHandler) {
        when (item) {
            is SettingItem.Password, is SettingItem.Google, is SettingItem.Twitter,
            is SettingItem.Facebook, SettingItem.Apple -> transitionTo(SettingsViewModel.Destination.LinkProvider)
            is SettingItem.Email -> transitionTo(SettingsViewModel.Destination.EmailSetting)
            is SettingItem.PaymentMethod -> transitionTo(SettingsViewModel.Destination.PaymentMethod)
            is SettingItem.ShippingAddress -> transitionTo(SettingsViewModel.Destination.ShippingAddress)
            // Rows written without "is" are matched by equality to a single object. The rest are
            // matched by type, so any instance of that type goes to the same destination.
            SettingItem.Tickets -> transitionTo(SettingsViewModel.Destination.TicketList)
            is SettingItem.UserId -> transitionTo(SettingsViewModel.Destination.EditUsername)
            is SettingItem.Version -> transitionTo(SettingsViewModel.Destination.DevTools)
            SettingItem.Language -> transitionTo(SettingsViewModel.Destination.LanguageSetting)
            SettingItem.Notification -> transitionTo(SettingsViewModel.Destination.NotificationSetting)
            SettingItem.BlockedUser -> transitionTo(SettingsViewModel.Destination.BlockedUser)
            // Logout is the one row that emits no destination here. signOut is given the context
            // instead.
            SettingItem.Logout -> signOut(context)
            SettingItem.Inquiry -> transitionTo(SettingsViewModel.Destination.Inquiry)
            SettingItem.Others -> transitionTo(SettingsViewModel.Destination.OthersSettings)
        }
    }
}

internal suspend fun SettingsActivity.handleSystemErrorCoroutine() = SettingsSystemErrorCoroutine(this)()

/** The others screen: errors from its view model end in a dialog while the activity is started. */
internal suspend fun OthersSettingsActivity.handleSystemErrorCoroutine() = OthersSystemErrorCoroutine(this)()

/** The others screen: opens the screen or page of each event its view model emits. */
internal suspend fun OthersSettingsActivity.handleTransitionCoroutine() = HandleTransitionCollector(this).run()

/** Opens the screen of each destination the view model emits, while the activity is started. */
internal suspend fun SettingsActivity.handleTransitionCoroutine() {
    // repeatOnLifecycle suspends until the activity is destroyed, so the caller does not return
    // before then. Collection stops on stop and resumes on the next start.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The web base URL is read again for every destination. A new value stored under
        // WEB_BASE_URL therefore applies from the next tap. The elvis falls back to the resource
        // when the stored value is null.
        viewModel.actions.collect { destination ->
            val webBaseUrl = PreferenceManager.getDefaultSharedPreferences(this@handleTransitionCoroutine)
                .getString("WEB_BASE_URL", getString(R.string.web_base_url)) ?: getString(R.string.web_base_url)
            val activity = this@handleTransitionCoroutine
            when (destination) {
                SettingsViewModel.Destination.Back -> finish()
                // The link-account card and every provider row open the same PelleLioActivity,
                // with no extras to tell them apart.
                SettingsViewModel.Destination.AccountLink,
                SettingsViewModel.Destination.LinkProvider -> startActivity(Intent(activity, PelleLioActivity::class.java))
                SettingsViewModel.Destination.EmailSetting -> startActivity(Intent(activity, EmailSettingActivity::class.java))
                SettingsViewModel.Destination.TicketList -> startActivity(Intent(activity, TicketListActivity::class.java))
                SettingsViewModel.Destination.LanguageSetting -> startActivity(Intent(activity, LanguageSettingActivity::class.java))
                SettingsViewModel.Destination.NotificationSetting -> startActivity(Intent(activity, NotificationSettingActivity::class.java))
                SettingsViewModel.Destination.BlockedUser -> startActivity(Intent(activity, BlockedUserActivity::class.java))
                SettingsViewModel.Destination.OthersSettings -> startActivity(Intent(activity, OthersSettingsActivity::class.java))
                SettingsViewModel.Destination.EditUsername -> startActivity(Intent(activity, EditUsernameActivity::class.java))
                SettingsViewModel.Destination.DevTools -> startActivity(Intent(activity, DevToolsActivity::class.java))
                // The base URL and the path resource are joined as they are, with no separator
                // added or removed. The two values must fit together by themselves.
                SettingsViewModel.Destination.Inquiry ->
                    DeeplinkHandler.CustomTabsOpener.openUrlInCustomTab(activity, webBaseUrl + getString(R.string.settings_inquiry_url_path))
                SettingsViewModel.Destination.PaymentMethod ->
                    DeeplinkHandler.CustomTabsOpener.openUrlInCustomTab(activity, webBaseUrl + getString(R.string.settings_payment_method_url_path))
                SettingsViewModel.Destination.ShippingAddress ->
                    DeeplinkHandler.CustomTabsOpener.openUrlInCustomTab(activity, webBaseUrl + getString(R.string.settings_shipping_address_url_path))
                // SignedOut is the only destination that goes through SignInActivity's own start
                // helper instead of a plain Intent.
                SettingsViewModel.Destination.SignedOut -> SignInActivity.start(activity)
            }
        }
    }
}
