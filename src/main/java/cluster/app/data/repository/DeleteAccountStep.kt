/*
 * Deletes the server account only when signed in, then clears the local account; if the server
 * call fails, it throws before local data is cleared.
 */
package cluster.app.data.repository

import android.content.Context
import mu.cluster.app.model.successOrThrow

internal class DeleteAccountStep(
    private val repository: AccountRepository,
    private val context: Context,
) {
    suspend operator fun invoke() {
        if (repository.isSignedIn()) {
            repository.apiClientWrapper.deleteAccount().successOrThrow()
        }
        repository.clearLocalAccount(context)
    }
}
