/*
 * Robolectric tests of the room screen's message bridge in both directions. A test signs up an
 * account through AppRun, seeds a world on the stub server and launches UnityActivity with a
 * RoomEntry built from the current account and its entry token. The app's in-messages are taken
 * raw from BridgeTransport and parsed, and out-messages are pushed as serialized protos, so the
 * tests play the room's side of the bridge.
 */
package mu.cluster.app.bridge

import app.analytics2.Destination
import androidx.test.platform.app.InstrumentationRegistry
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
        // Each poll takes one raw message, if there is one, parses it and keeps it in msg. A
        // message of another case is overwritten by the next, so only the first matching message
        // read is returned, and the !! holds once await returns on a true check.
        AppRun.await { BridgeTransport.TakeImsgRaw()?.let { InMessage.parseFrom(it) }?.also { msg = it }?.msgCase == case }
        return msg!!
    }

    /** The signed-in account's entry into world [wrsId]'s room, from the Hot tab's world list. */
    private fun roomEntryArgs(wrsId: String): UnityActivityArgs.RoomEntry {
        val accounts = run.component.accountRepositoryProvider.get()
        // runBlocking lets the test thread call the repository's suspending account and token
        // lookups.
        return runBlocking {
            UnityActivityArgs.RoomEntry(
                userId = accounts.getCurrentAccount().userId, customToken = accounts.getEntryToken(), shouldClearTask = false,
                wrsId = wrsId, roomId = "", avatarId = "a1", adjustEventToken = "", roomEntryOriginPoint = Destination.HotWorldList,
            )
        }
    }

    /** Entering a world's room: Unity gets the entry, and its out-messages reach the view model's handlers. */
    @Test
    fun roomEntry() {
        val me = run.signUp("bob")
        val w = run.server.seedWorld(me, "Sky")
        val args = roomEntryArgs(w)
        // The intent that the world's detail asks for (LantaDexViewModel.navigateToRoomEntry, UnityActivityNavigator).
        val room = run.launch(UnityActivity::class.java, UnityActivity.createIntent(run.app, args, args.shouldClearTask))
        // The first INITIALIZE_ENTRY in-message must carry the seeded world id, which ties the
        // intent's args to what the bridge sends.
        assertEquals(w, nextImsg(InMessage.MsgCase.INITIALIZE_ENTRY).initializeEntry.wrsId)

        // A default coin item request is enough, because the test waits only for a
        // COIN_ITEM_RESPONSE and ignores its content.
        BridgeTransport.PutOmsgRaw(OutMessage.newBuilder().setCoinItemRequest(OmsgCoinItemRequest.getDefaultInstance()).build().toByteArray())
        nextImsg(InMessage.MsgCase.COIN_ITEM_RESPONSE)

        // An Adjust event from the room is queued for the main process (ClusterDeviceDatabase).
        BridgeTransport.PutOmsgRaw(OutMessage.newBuilder().setTrackAdjustEvent(OmsgTrackAdjustEvent.newBuilder().setAdjustEventToken("tok1")).build().toByteArray())
        // The device data source is re-read on every poll until a row with the token appears.
        AppRun.await { runBlocking { run.component.deviceDataSource.get().getAll() }.any { it.adjustEventToken == "tok1" } }

        BridgeTransport.PutOmsgRaw(OutMessage.newBuilder().setNotifyExit(OmsgNotifyExit.getDefaultInstance()).build().toByteArray())
        AppRun.await { room.activity.isFinishing }
    }

    /** Entering another room while in one: the room screen closes and opens again for the new entry. */
    @Test
    fun roomEntryWhileInRoom() {
        val me = run.signUp("bob")
        val w = run.server.seedWorld(me, "Sky")
        val args = roomEntryArgs(w)
        val room = run.launch(UnityActivity::class.java, UnityActivity.createIntent(run.app, args, args.shouldClearTask))
        nextImsg(InMessage.MsgCase.INITIALIZE_ENTRY)
        // REORDER_TO_FRONT hands the next entry's intent to the running room screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(room.activity, UnityActivity.createIntent(run.app, args, false))
        AppRun.idle()
        assertEquals(UnityActivity::class.java.name, run.nextStarted()?.component?.className)
        AppRun.await { room.activity.isFinishing }
    }
}
