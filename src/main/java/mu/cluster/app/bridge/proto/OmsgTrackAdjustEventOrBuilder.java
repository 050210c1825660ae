/*
 * Read access to the event token, shared by OmsgTrackAdjustEvent and its Builder.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OmsgTrackAdjustEventOrBuilder extends MessageLiteOrBuilder {
    String getAdjustEventToken();

    /**
     * Returns the token encoded as UTF-8 bytes.
     */
    ByteString getAdjustEventTokenBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
