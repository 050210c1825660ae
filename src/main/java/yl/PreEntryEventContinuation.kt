/*
 * Suspension frame for HotFriendsJoiningInViewModel.preEntryEvent. Its fields hold that function's
 * locals between suspensions, including an Event entry state. invokeSuspend resumes the function
 * by calling preEntryEvent again with this object as the continuation. ContinuationImpl keeps the
 * parent continuation and calls invokeSuspend when a suspended call completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package yl

import app.ui.common.EntryState
import app.ui.common.Ticket
import app.analytics2.Destination
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import mu.cluster.app.model.OnlineHotContentType
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInViewModel

/**
 * Links this frame to preEntryEvent in HotFriendsJoiningInViewModel for stack traces and
 * debuggers.
 */
@DebugMetadata(
    c = "mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInViewModel",
    f = "HotFriendsJoiningInViewModel.kt",
    l = [280, 281, 307, 308, 349],
    m = "preEntryEvent"
)
@Suppress("UNCHECKED_CAST")
class PreEntryEventContinuation(
    val outerViewModel: HotFriendsJoiningInViewModel,
    continuation: Continuation<in PreEntryEventContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    // Locals of preEntryEvent kept across suspension points
    @JvmField var spilledViewModel: HotFriendsJoiningInViewModel? = null
    @JvmField var roomInfo: Destination? = null
    @JvmField var roomId: String? = null
    @JvmField var spilledValue: Any? = null
    @JvmField var entryState: EntryState.Event? = null
    @JvmField var stage: Int = 0
    @JvmField var isTicketing: Boolean = false
    @JvmField var ticketInfo: Ticket.Info? = null
    @JvmField var roomKey: String? = null
    var suspendResult: Result<Any?> = Result.success(null)
    @JvmField var labelBits: Int = 0

    /**
     * Both real arguments are passed as null on re-entry, so this object's fields carry the call's
     * state.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // ORs in the sign bit while keeping the low bits, so preEntryEvent can tell it is being
        // resumed rather than called fresh.
        labelBits = labelBits or Int.MIN_VALUE
        // Re-enters preEntryEvent with this continuation to resume it
        val preEntryEvent = HotFriendsJoiningInViewModel::preEntryEvent as
            (HotFriendsJoiningInViewModel, OnlineHotContentType.Event?, Destination?, Continuation<Any?>) -> Any?
        return preEntryEvent(outerViewModel, null, null, this)
    }

}
