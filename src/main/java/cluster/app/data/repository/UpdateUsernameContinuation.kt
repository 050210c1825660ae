/*
 * Changes the signed-in account's username by throwing UnauthorizedException when not signed in,
 * otherwise sending the new name to the API.
 */
package cluster.app.data.repository

import app.error.UnauthorizedException
import mu.cluster.api.models.PatchMeUsernameUserPayload
import mu.cluster.app.model.Result

internal suspend fun AccountRepository.updateUsernameContinuation(
    newUsername: String
): Result<*> {
    // guard if authentication is valid or not.
    if (isSignedIn().not()) throw UnauthorizedException()

    // The API's Result is returned without successOrThrow, so callers handle failure themselves.
    return PatchMeUsernameUserPayload(
        username = newUsername
    ).run { apiClientWrapper.patchAccountUsername(this) }
}
