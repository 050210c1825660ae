/*
 * Routes each destination emitted by the view model's portal flow to the matching screen or
 * navigator on this activity. Collection runs inside repeatOnLifecycle(STARTED), so it is
 * cancelled when the activity stops and begins again on the next start. Events emitted while the
 * activity is stopped are handled only if the flow keeps them. Unity-bound destinations go through
 * unityNavigator, sharing goes through a system chooser, and the remaining destinations go to
 * dedicated navigators or starters.
 */
package mu.cluster.app.ui.lantadex

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import em.JournalDetailActivityNavigatorArgs as NavArgument
import mu.cluster.app.R
import mu.cluster.app.model.WorldRoomSetType
import mu.cluster.app.ui.journaldetail.EntryAction
import mu.cluster.app.ui.ticketing.TicketingActivity
import app.window.restartOrFinish

internal suspend fun LantaDexActivity.handleTransition() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.portalFlow.collect {
            when (it) {
                is LantaDexViewModel.Destination.Finish -> {
                    // Inside the coroutine, `this` is the CoroutineScope, so the labelled receiver
                    // is needed to pass the activity itself.
                    restartOrFinish(this@handleTransition)
                }

                is LantaDexViewModel.Destination.RoomPortalCreation -> {
                    unityNavigator.navigate(this@handleTransition, it.roomPortalCreation)
                }
                is LantaDexViewModel.Destination.WrsPortalCreation -> {
                    unityNavigator.navigate(this@handleTransition, it.wrsPortalCreation)
                }

                is LantaDexViewModel.Destination.RoomEntry -> {
                    unityNavigator.navigate(this@handleTransition, it.roomEntry)
                }

                is LantaDexViewModel.Destination.UserProfile -> {
                    userProfileActivityNavigator.open(this@handleTransition, it.creatorUsername)
                }

                is LantaDexViewModel.Destination.ShareWorld -> {
                    // The share intent declares any MIME type and puts the world URL in as text,
                    // and the chooser asks the user to pick the target app each time.
                    val intent = Intent(Intent.ACTION_SEND)
                        .setType("*/*")
                        .putExtra(Intent.EXTRA_TEXT, it.url)
                    startActivity(
                        Intent.createChooser(
                            intent,
                            getString(R.string.share_text)
                        )
                    )
                }

                is LantaDexViewModel.Destination.Ticketing -> {
                    // Ticketing is always opened for the wrs id with the World room-set type.
                    TicketingActivity.start(
                        this@handleTransition,
                        it.wrsId,
                        WorldRoomSetType.World
                    )
                }

                is LantaDexViewModel.Destination.JournalDetail -> {
                    // Journal detail opens with no preselected entry action.
                    sessionManager.start(
                        this@handleTransition,
                        NavArgument(it.journalId, EntryAction.None)
                    )
                }
                is LantaDexViewModel.Destination.JournalContentList -> {
                    worldRepository.start(this@handleTransition, it.journalContentArgs)
                }
                is LantaDexViewModel.Destination.Follower -> {
                    userRelationRouter.start(this@handleTransition, it.creatorUserId)
                }
            }
        }
    }
}
