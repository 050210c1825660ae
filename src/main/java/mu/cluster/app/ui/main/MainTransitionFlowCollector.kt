/*
 * Turns navigation events into screen changes: each MainDestination emitted by
 * mainViewModel.navFlow is matched in a single when and becomes either an explicit Intent started
 * on MainActivity, a call to a navigator object, or a call on the activity's
 * unityActivityNavigator. The class holds only the activity reference, and collect() is a suspend
 * function that must be launched from a coroutine tied to that activity. Collection is bound to
 * the activity's STARTED state, so destinations are handled only while the screen is visible.
 */
package mu.cluster.app.ui.main

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import mu.cluster.app.ui.avatar.AvatarActivity
import mu.cluster.app.ui.cc.CCPurchaseActivity
import mu.cluster.app.ui.eventdetail.EntryDetail
import mu.cluster.app.ui.friendsearch.FriendSearchActivity
import mu.cluster.app.ui.zalnobex.ZalnoBexActivity
import mu.cluster.app.ui.messagethreadlist.MessageThreadListActivity
import mu.cluster.app.ui.myworld.MyWorldActivity
import mu.cluster.app.ui.photolist.PhotoListActivity
import mu.cluster.app.ui.settings.SettingsActivity
import mu.cluster.app.ui.signin.SignInActivity
import mu.cluster.app.ui.userrelation.UserRelationNavigator
import mu.cluster.app.ui.worldcraftdetail.DetailTarget
import mu.cluster.app.ui.worldcraftlist.JaltaVexListActivity
import mu.cluster.app.ui.lantadex.EntryDetail as WorldEntryDetail
import mu.cluster.app.ui.priridor.PririDorActivity
import app.dalnevel.DalneVelNavigator
import app.userprofile.UserProfileNavigator
import app.lantadex.LantaDexLauncher
import ui.jaltavex.JaltaVexDetailNavigator
import eventdetail.ui.EventDetailLauncher

/**
 * 메인 화면의 화면 전환 이벤트([MainDestination])를 수집하여 실제 Activity 시작 로직을 수행하는 클래스입니다.
 * ViewModel에서 정의된 화면 전환을 Activity 이동 코드로 매핑합니다.
 */
class MainTransitionFlowCollector(
    private val activity: MainActivity
) {
    /**
     * ViewModel의 UI 네비게이션 Flow를 수집 중인 상태(Lifecycle STARTED)를 유지하며,
     * 인텐트 발생 시 적절한 Activity를 호출합니다.
     */
    suspend fun collect() {
        // The block runs each time the activity reaches STARTED and is cancelled when it drops
        // below STARTED, so no Activity is launched from the background; repeatOnLifecycle keeps
        // collect() suspended until the activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Destinations are handled one at a time in emission order; a destination matching no
            // branch falls to the else and is ignored, and an exception thrown inside any branch
            // leaves the collect lambda and ends this collection.
            activity.mainViewModel.navFlow.collect { destination ->
                // 네비게이터 프로퍼티를 참조하면 lateinit 초기화 여부가 확인됩니다.
                when (destination) {
                    // C.C 충전 페이지 화면 이동
                    is MainDestination.CCPurchase -> {
                        // CCPurchase carries no data used here, so a bare explicit Intent is
                        // enough.
                        activity.startActivity(
                            Intent(activity, CCPurchaseActivity::class.java)
                        )
                    }

                    // 사용자 프로필 화면 이동
                    is MainDestination.Profile -> {
                        // Only destination.username is passed on, with the activity as the
                        // launching context for UserProfileNavigator.open.
                        activity.userProfileActivityNavigator
                        UserProfileNavigator.open(
                            activity,
                            destination.username
                        )
                    }

                    // 팔로잉 리스트 화면 이동
                    is MainDestination.Following -> {
                        // Following and Follower both pass the same userId; they differ only in
                        // calling startDefault here versus start in the next branch.
                        activity.userRelationActivityNavigator
                        UserRelationNavigator.startDefault(
                            activity,
                            destination.userId
                        )
                    }

                    // 팔로워 리스트 화면 이동
                    is MainDestination.Follower -> {
                        activity.userRelationActivityNavigator
                        UserRelationNavigator.start(
                            activity,
                            destination.userId
                        )
                    }

                    // 사진 목록 화면 이동
                    is MainDestination.PhotoList -> {
                        // No field of the PhotoList destination is read; the list opens from a
                        // bare Intent.
                        activity.photoListActivityNavigator
                        activity.startActivity(
                            Intent(activity, PhotoListActivity::class.java)
                        )
                    }

                    // 아바타 메뉴 화면 이동
                    is MainDestination.Avatar -> {
                        activity.startActivity(
                            Intent(activity, AvatarActivity::class.java)
                        )
                    }

                    // '찜/좋아요' 리스트 화면 이동
                    is MainDestination.ZalnoBex -> {
                        // As with PhotoList, the destination supplies no data and ZalnoBexActivity
                        // is started with an empty Intent.
                        activity.zalnoBexNavigator
                        activity.startActivity(
                            Intent(activity, ZalnoBexActivity::class.java)
                        )
                    }

                    // 방문 기록 화면 이동
                    is MainDestination.PririDor -> {
                        activity.startActivity(Intent(activity, PririDorActivity::class.java))
                    }

                    // My World 화면 이동
                    is MainDestination.MyWorld -> {
                        activity.myWorldActivityNavigator
                        activity.startActivity(Intent(activity, MyWorldActivity::class.java))
                    }

                    // 월드 제작 리스트 화면 이동
                    is MainDestination.JaltaVex -> {
                        // The list Intent comes from JaltaVexListActivity.IntentBuilder, and on
                        // this path didDeleteCraft is always false.
                        activity.jaltaVexListActivityNavigator
                        activity.startActivity(
                            JaltaVexListActivity.IntentBuilder.createIntent(
                                activity,
                                didDeleteCraft = false
                            )
                        )
                    }

                    // 설정 화면 이동
                    is MainDestination.Setting -> {
                        activity.startActivity(
                            Intent(activity, SettingsActivity::class.java)
                        )
                    }

                    // 친구 검색 화면 이동
                    is MainDestination.FriendSearch -> {
                        activity.startActivity(
                            Intent(activity, FriendSearchActivity::class.java)
                        )
                    }

                    // 메시지 쓰레드 검색 화면 이동
                    is MainDestination.MessageSearch -> {
                        // Only the activity is passed to openDalneVel; no query or thread data is
                        // carried from the destination.
                        activity.dalneVelActivityNavigator
                        DalneVelNavigator.openDalneVel(
                            activity
                        )
                    }

                    // 메시지 쓰레드 리스트 화면 이동
                    is MainDestination.MessageThreadList -> {
                        activity.messageThreadListActivityNavigator
                        activity.startActivity(Intent(activity, MessageThreadListActivity::class.java))
                    }

                    // 로그인 화면 이동
                    is MainDestination.SignIn -> {
                        activity.startActivity(
                            Intent(
                                activity,
                                SignInActivity::class.java
                            ).apply {
                                // The cast picks the Parcelable overload of putExtra, since a bare
                                // null would be ambiguous among the overloads; the key is
                                // therefore present with a null value, so hasExtra reports true
                                // while getParcelableExtra yields null.
                                putExtra("EXTRA_DATA_DEEPLINK", null as Parcelable?)
                            }
                        )
                    }

                    // 월드 상세 화면 이동
                    is MainDestination.World -> {
                        activity.lantaDexActivityNavigator
                        // World, Event and HomeDetail each copy roomEntryOriginPoint into a local
                        // before building their detail object, and all three set isEntry to false.
                        val entryOriginPoint = destination.roomEntryOriginPoint
                        // The lantadex EntryDetail, imported as WorldEntryDetail, is built from
                        // wrsId and the origin point and handed to LantaDexLauncher.start.
                        LantaDexLauncher.start(
                            activity,
                            WorldEntryDetail.WrsDetail(
                                isEntry = false,
                                roomEntryOriginPoint = entryOriginPoint,
                                wrsId = destination.wrsId
                            )
                        )
                    }

                    // 이벤트 상세 화면 이동
                    is MainDestination.Event -> {
                        activity.eventDetailActivityNavigator
                        // Event builds the same three fields as World, but LantaDexLauncher is not
                        // involved; EventDetailLauncher.launch receives the object.
                        val entryOriginPoint = destination.roomEntryOriginPoint
                        // Event detail uses the eventdetail EntryDetail type, not the lantadex
                        // one imported as WorldEntryDetail, though the fields match.
                        EventDetailLauncher.launch(
                            activity,
                            EntryDetail.WrsDetail(
                                isEntry = false,
                                roomEntryOriginPoint = entryOriginPoint,
                                wrsId = destination.wrsId
                            )
                        )
                    }

                    // 월드 크래프트 상세 화면 이동
                    is MainDestination.HomeDetail -> {
                        activity.jaltaVexDetailActivityNavigator
                        val entryOriginPoint = destination.roomEntryOriginPoint
                        // Unlike World and Event, the target is keyed by roomId instead of wrsId
                        // and also sets enablePlayModeOnCraftEntry to true.
                        JaltaVexDetailNavigator.openJaltaVexDetail(
                            activity,
                            DetailTarget.RoomDetail(
                                roomId = destination.roomId,
                                isEntry = false,
                                enablePlayModeOnCraftEntry = true,
                                roomEntryOriginPoint = entryOriginPoint
                            )
                        )
                    }

                    // Unity 화면으로 이동
                    is MainDestination.RoomEntry -> {
                        // RoomEntry, WrsPortalCreation and RoomPortalCreation all end in the same
                        // navigate call on the activity's unityActivityNavigator, each passing its
                        // own destination.args; these are the only branches that call a method on
                        // an activity navigator property rather than just reading it.
                        activity.unityActivityNavigator.navigate(
                            activity,
                            destination.args
                        )
                    }

                    // Unity 화면으로 이동
                    is MainDestination.WrsPortalCreation -> {
                        activity.unityActivityNavigator.navigate(
                            activity,
                            destination.args
                        )
                    }

                    // Unity 화면으로 이동
                    is MainDestination.RoomPortalCreation -> {
                        activity.unityActivityNavigator.navigate(
                            activity,
                            destination.args
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}
