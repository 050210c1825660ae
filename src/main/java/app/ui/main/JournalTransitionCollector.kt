/*
 * Routes journal-tab navigation targets from JournalViewModel to detail screens, the photo picker,
 * media preview and user profiles while the activity is at least started. run collects
 * navigationEvents inside repeatOnLifecycle, so collection stops on stop, resumes on the next
 * start, and run stays suspended until the activity is destroyed. Each target type picks one
 * navigator on the activity and builds that navigator's argument from the event's ids, origin
 * point or media fields.
 */
package app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import em.JournalDetailActivityNavigatorArgs as NavArgument
import mu.cluster.app.ui.eventdetail.EntryDetail
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.main.journal.JournalViewModel
import mu.cluster.app.ui.journaldetail.EntryAction
import mu.cluster.app.ui.journalmediapreview.JournalMediaPreviewRoutes
import mu.cluster.app.ui.worldcraftdetail.DetailTarget

/**
 * 状态统一处理：
 *
 * * JournalViewModel的navigationEvents:
 */
class JournalTransitionCollector(private val activity: MainActivity) {

    suspend fun run() {
        val lifecycleOwner = activity
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

            // Targets are handled one at a time, so a later target waits until the current branch
            // returns.
            activity.journalViewModel.navigationEvents.collect { event ->
                when (event) {
                    is JournalViewModel.Target.JournalDetail -> {
                        // NavArgument is the import alias for JournalDetailActivityNavigatorArgs,
                        // and the origin point goes in wrapped as an EntryAction.RoomEntry
                        // tracking parameter.
                        activity.journalDetailActivityNavigator.start(
                            activity,
                            NavArgument(
                                journalId = event.journalId,
                                trackingParam = EntryAction.RoomEntry(event.roomEntryOriginPoint)
                            )
                        )
                    }

                    is JournalViewModel.Target.CraftDetail -> {
                        // Unlike the event detail and LantaDex branches, DetailTarget.WrsDetail
                        // takes no leading false, only the id and origin point.
                        activity.jaltaVexDetailActivityNavigator.openJaltaVexDetail(
                            activity,
                            DetailTarget.WrsDetail(
                                wrsId = event.wrsId,
                                roomEntryOriginPoint = event.roomEntryOriginPoint,
                            )
                        )
                    }

                    is JournalViewModel.Target.EventDetail -> {
                        // Uses the eventdetail EntryDetail imported above, while the LantaDex
                        // branch below names the lantadex one in full; both pass false first.
                        activity.eventDetailActivityNavigator.launch(
                            activity,
                            EntryDetail.WrsDetail(
                                false,
                                wrsId = event.wrsId,
                                roomEntryOriginPoint = event.roomEntryOriginPoint
                            )
                        )
                    }

                    is JournalViewModel.Target.LantaDex -> {
                        // Fully qualified to get the lantadex EntryDetail instead of the
                        // imported eventdetail one.
                        activity.lantaDexActivityNavigator.start(
                            activity,
                            mu.cluster.app.ui.lantadex.EntryDetail.WrsDetail(
                                false,
                                wrsId = event.wrsId,
                                roomEntryOriginPoint = event.roomEntryOriginPoint
                            )
                        )
                    }

                    is JournalViewModel.Target.PriraTec -> {
                        // The activity's photoSelectLauncher is passed along, so any picked result
                        // goes through that launcher rather than back through this collector.
                        activity.photoSelectActivityNavigator.open(activity, activity.photoSelectLauncher)
                    }

                    is JournalViewModel.Target.PreviewPhoto -> {
                        // Media URL, id and share content type are copied from the event into the
                        // share-enabled preview route.
                        activity.journalMediaPreviewActivityNavigator.start(
                            activity,
                            JournalMediaPreviewRoutes.PreviewWithShare(
                                mediaUrl = event.mediaUrl,
                                mediaId = event.mediaId,
                                shareImageContentType = event.shareImageContentType
                            )
                        )
                    }

                    is JournalViewModel.Target.User -> {
                        // Same profile navigation as the friend tab's User branch, keyed by
                        // username.
                        activity.userProfileActivityNavigator.open(activity, event.username)
                    }
                }
            }
        }
    }
}
