package cluster.app.data.repository

import android.content.Context
import kotlinx.coroutines.withContext
import mu.cluster.api.models.PatchMeUserPayload
import app.error.UnauthorizedException

suspend fun AccountRepository.editAccount(
    editParams: AccountRepository.AccountEditParams,
    context: Context
): AccountResponse {
    if (!isSignedIn())
        throw UnauthorizedException()

    if (!editParams.isValid)
        throw IllegalArgumentException("required params")

    val firstName = editParams.firstName
    val lastName = editParams.lastName

    // Without a new photo the existing photoUrl is kept; otherwise the picked file is uploaded
    // first and its result is sent.
    val photoUrl = if (!editParams.hasPhoto) {
        editParams.photoUrl
    } else {
        val uri = editParams.photoUri
        val path = editParams.fileName

        withContext(dispatcher) { uploadPhoto(context, uri, path) }
    }

    // Username, names and photo are sent; the two null fields are passed as null.
    return apiClientWrapper
        .patchMe(
            PatchMeUserPayload(
                editParams.username, null,
                firstName, lastName, null,
                photoUrl
            )
        )
}
