/*
 * Suspension frame for HotFriendsJoiningInViewModel.preEntrySpace. Its fields keep that function's
 * locals between suspensions, including a Space entry state and an extra spaceResult slot.
 * invokeSuspend resumes the function by calling preEntrySpace again with this object as the
 * continuation. ContinuationImpl stores the parent continuation and calls invokeSuspend when a
 * suspended call completes.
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
 * Links this frame to preEntrySpace in HotFriendsJoiningInViewModel for stack traces and
 * debuggers.
 */
@DebugMetadata(
    c = "mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInViewModel",
    f = "HotFriendsJoiningInViewModel.kt",
    l = [236, 237, 238, 266, 267, 349],
    m = "preEntrySpace"
)
@Suppress("UNCHECKED_CAST")
class PreEntrySpaceContinuation(
    val outerViewModel: HotFriendsJoiningInViewModel,
    continuation: Continuation<in PreEntrySpaceContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    // Locals of preEntrySpace kept across suspension points
    @JvmField var spilledViewModel: HotFriendsJoiningInViewModel? = null
    @JvmField var roomInfo: Destination? = null
    @JvmField var roomId: String? = null
    @JvmField var spilledValue: Any? = null
    @JvmField var entryState: EntryState.Space? = null
    @JvmField var stage: Int = 0
    @JvmField var isTicketing: Boolean = false
    @JvmField var ticketInfo: Ticket.Info? = null

    @JvmField var roomKey: String? = null
    @JvmField var spaceResult: Any? = null
    var suspendResult: Result<Any?> = Result.success(null)
    @JvmField var labelBits: Int = 0

    /**
     * Both real arguments are passed as null on re-entry, so the fields of this object carry the
     * call's state.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // Sets the sign bit while leaving the low bits intact, so preEntrySpace can tell this is a
        // resume rather than a fresh call.
        labelBits = labelBits or Int.MIN_VALUE
        // Re-enters preEntrySpace with this continuation to resume it
        val preEntrySpace = HotFriendsJoiningInViewModel::preEntrySpace as
            (HotFriendsJoiningInViewModel, OnlineHotContentType.Space?, Destination?, Continuation<Any?>) -> Any?
        return preEntrySpace(outerViewModel, null, null, this)
    }

}
