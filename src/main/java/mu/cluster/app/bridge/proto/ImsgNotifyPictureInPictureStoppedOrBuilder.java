/*
 * Read-only accessors shared by the message and its builder; the two ids share one destination
 * slot, so at most one is set.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ImsgNotifyPictureInPictureStoppedOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Shows which id holds the slot; the other id's getter then returns an empty string.
     */
    ImsgNotifyPictureInPictureStopped.DestinationCase getDestinationCase();

    boolean hasPortalWrsId();

    String getPortalWrsId();

    ByteString getPortalWrsIdBytes();

    boolean hasPortalRoomId();

    String getPortalRoomId();

    ByteString getPortalRoomIdBytes();

    @Override
    boolean isInitialized();
}
