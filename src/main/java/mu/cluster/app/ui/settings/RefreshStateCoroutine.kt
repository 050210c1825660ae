/*
 * Rebuilds the settings state by refreshing the account, loading auth providers, account, card
 * digits and address concurrently, then writing the built categories into viewModelState.
 */
package mu.cluster.app.ui.settings

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import mu.cluster.api.models.AccountAddressResponse
import mu.cluster.app.data.db.entity.AccountEntity
import mu.cluster.app.data.db.entity.AccountAuthProviderEntity as AuthProvider

internal suspend fun SettingsViewModel.refreshState() = coroutineScope {
    // This refresh completes before the four async lookups start; within coroutineScope, any
    // failing lookup cancels the others and rethrows to the caller.
    accountRepository.refreshAccountWithAuthProvider()
    val authProviders: Deferred<List<AuthProvider>> = async { accountRepository.fetchAuthProviders() }
    val account: Deferred<AccountEntity> = async { accountRepository.getAccount() }
    val lastFourDigits: Deferred<String> = async { getPaymentMethodLastFour() }
    val address: Deferred<AccountAddressResponse?> = async { getAccountAddress() }
    // Version label: version name followed by the build number in parentheses
    val buildVersion = "2.112.2402131252 (83684)"
    val accountValue = account.await()

    // The other awaits run inside the update lambda, which update may rerun under contention;
    // awaiting a completed Deferred returns the same value.
    viewModelState.update { value ->
        value.copy(
            settings = SettingCategory.buildCategories(
                account = accountValue,
                authProviders = authProviders.await(),
                cardLastFour = lastFourDigits.await(),
                shippingAddress = address.await(),
                versionName = buildVersion,
            ),
            showPelleLio = accountValue.isAnonymous,
        )
    }
}
