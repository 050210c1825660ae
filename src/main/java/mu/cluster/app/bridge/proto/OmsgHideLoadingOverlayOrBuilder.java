/*
 * Read-only view that both OmsgHideLoadingOverlay and its Builder implement; the message declares
 * no fields.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OmsgHideLoadingOverlayOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
