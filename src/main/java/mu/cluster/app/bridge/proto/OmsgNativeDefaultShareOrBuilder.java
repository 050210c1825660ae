/*
 * Read-only view that both OmsgNativeDefaultShare and its Builder implement, exposing the text and
 * photo path string fields.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OmsgNativeDefaultShareOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Returns an empty string when never set or after clearing.
     */
    String getPhotoPath();

    ByteString getPhotoPathBytes();

    String getText();

    ByteString getTextBytes();

    @Override
    boolean isInitialized();
}
