package mu.cluster.app.bridge

import app.analytics2.Destination
import kotlinx.coroutines.runBlocking
import mu.cluster.app.bridge.proto.InMessage
import mu.cluster.app.bridge.proto.OmsgCoinItemRequest
import mu.cluster.app.bridge.proto.OmsgHideLoadingOverlay
import mu.cluster.app.bridge.proto.OmsgNotifyExit
import mu.cluster.app.bridge.proto.OmsgTrackAdjustEvent
import mu.cluster.app.bridge.proto.OutMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class UnityActivityJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** The next in-message of [case] that the app sends to Unity, waiting for it. */
    private fun nextImsg(case: InMessage.MsgCase): InMessage {
        var msg: InMessage? = null
        // Each poll takes one message off the transport. Messages of other cases are consumed and
        // skipped, so they can't be awaited later.
        AppRun.await { BridgeTransport.TakeImsgRaw()?.let { InMessage.parseFrom(it) }?.also { msg = it }?.msgCase == case }
        return msg!!
    }

    /** Entering a world's room: Unity gets the entry, and its out-messages reach the view model's handlers. */
    @Test
    fun roomEntry() {
        val me = run.signUp("bob")
        val w = run.server.seedWorld(me, "Sky")
        val accounts = run.component.accountRepositoryProvider.get()
        // runBlocking is needed because the current account and the entry token are suspend calls.
        val args = runBlocking {
            UnityActivityArgs.RoomEntry(
                userId = accounts.getCurrentAccount().userId, customToken = accounts.getEntryToken(), shouldClearTask = false,
                wrsId = w, roomId = "", avatarId = "a1", adjustEventToken = "", roomEntryOriginPoint = Destination.HotWorldList,
            )
        }
        // The intent that the world's detail asks for (LantaDexViewModel.navigateToRoomEntry, UnityActivityNavigator).
        val room = run.launch(UnityActivity::class.java, UnityActivity.createIntent(run.app, args, args.shouldClearTask))
        assertEquals(w, nextImsg(InMessage.MsgCase.INITIALIZE_ENTRY).initializeEntry.wrsId)

        // A coin item request from Unity must be answered with a coin item response.
        BridgeTransport.PutOmsgRaw(OutMessage.newBuilder().setCoinItemRequest(OmsgCoinItemRequest.getDefaultInstance()).build().toByteArray())
        nextImsg(InMessage.MsgCase.COIN_ITEM_RESPONSE)

        // An Adjust event from the room is queued for the main process (ClusterDeviceDatabase).
        BridgeTransport.PutOmsgRaw(OutMessage.newBuilder().setTrackAdjustEvent(OmsgTrackAdjustEvent.newBuilder().setAdjustEventToken("tok1")).build().toByteArray())
        AppRun.await { runBlocking { run.component.deviceDataSource.get().getAll() }.any { it.adjustEventToken == "tok1" } }

        BridgeTransport.PutOmsgRaw(OutMessage.newBuilder().setNotifyExit(OmsgNotifyExit.getDefaultInstance()).build().toByteArray())
        // Notify exit ends the room: the activity finishes.
        AppRun.await { room.activity.isFinishing }
    }
}
