package mu.cluster.app.ui.tutorial

import app.analytics2.Destination
import android.net.Uri

/**
 * Reads the account, a room entry token and picture-in-picture state before building the destination, so
 * each value is fixed at the moment of the transition.
 */
internal suspend fun TutorialViewModel.transitionToInroomWelcome(isEnableWallModCoachMarkWall: Boolean) {
  val currentAccount = accountRepository.getCurrentAccount()
  val entryToken = accountRepository.getEntryToken()
  val isPipMode = pictureInPictureStateRepository.isPipModeActivated()
  val deepLink = savedStateHandle.get<Uri>("EXTRA_DATA_DEEPLINK")

  transitionTo(
    TutorialViewModel.Destination.InroomWelcome(
      currentAccount.userId,
      entryToken,
      !isPipMode,
      deepLink,
      if (isEnableWallModCoachMarkWall) Destination.SignUp else Destination.Tutorial
    )
  )
}
