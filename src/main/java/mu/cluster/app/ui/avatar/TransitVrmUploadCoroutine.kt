/*
 * Anonymous accounts are routed to the account-link dialog, others to a deeplink carrying the file
 * path.
 */
package mu.cluster.app.ui.avatar

internal suspend fun AvatarViewModel.transitVrmUpload(filePath: String) {
    val account = accountRepository.getCurrentAccount()
    if (account.isAnonymous) {
        navigateTo(AvatarViewModel.Destination.RequiredAccountLinkDialog)
    } else {
        navigateTo(AvatarViewModel.Destination.Deeplink(filePath))
    }
}
