/*
 * Updates the signed-in user's profile. It checks the edit parameters, uploads a photo only when
 * one was chosen, then sends a patch carrying the photo URL or null.
 */
package cluster.app.data.repository

import android.content.Context
import kotlinx.coroutines.withContext
import mu.cluster.api.models.PatchMeUserPayload
import mu.cluster.api.models.UserPrivateResponse
import mu.cluster.app.model.Result
import app.error.UnauthorizedException

suspend fun AccountRepository.editAccount(
    editParams: AccountRepository.AccountEditParams,
    context: Context
): Result<UserPrivateResponse> {
    if (!isSignedIn())
        throw UnauthorizedException()

    // An invalid set of parameters fails before any photo upload or network request.
    if (!editParams.isValid)
        throw IllegalArgumentException("required params")

    val firstName = editParams.bio
    val lastName = editParams.displayName

    val photoUrl = if (!editParams.hasPhoto) {
        null
    } else {
        val uri = editParams.photoUri
        val path = editParams.photoName

        // The upload runs on the repository's dispatcher, and its returned value becomes the
        // patched photo URL.
        withContext(dispatcher) { PhotoUploadCoroutine(context, uri, path, this@editAccount).upload() }
    }

    // The Result from the patch is returned as is, without successOrThrow.
    return apiClientWrapper
        .patchMe(
            PatchMeUserPayload(
                editParams.achievementId, null,
                firstName, lastName, null,
                photoUrl
            )
        )
}
