/*
 * Read access to an outgoing message that offers eight payload getters, each paired with a
 * has-check, plus getMsgCase naming the payload case.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OutMessageOrBuilder extends MessageLiteOrBuilder {
    OmsgBillingRequest getBillingRequest();

    OmsgCoinItemRequest getCoinItemRequest();

    @Override
    MessageLite getDefaultInstanceForType();

    OmsgHideLoadingOverlay getHideLoadingOverlay();

    OmsgNativeDefaultShare getNativeDefaultShare();

    OmsgNotifyEntry getNotifyEntry();

    OmsgNotifyExit getNotifyExit();

    OmsgNotifyPictureInPictureStart getNotifyPictureInPictureStart();

    OmsgTrackAdjustEvent getTrackAdjustEvent();

    /**
     * Names which payload is set, so callers can switch once instead of trying each has-check in
     * turn.
     */
    OutMessage.MsgCase getMsgCase();

    boolean hasBillingRequest();

    boolean hasCoinItemRequest();

    boolean hasHideLoadingOverlay();

    boolean hasNativeDefaultShare();

    boolean hasNotifyEntry();

    boolean hasNotifyExit();

    boolean hasNotifyPictureInPictureStart();

    boolean hasTrackAdjustEvent();

    @Override
    boolean isInitialized();
}
