/*
 * Read-only view that OmsgNotifyPictureInPictureStart and its Builder both implement, exposing the
 * two portal flags and the start destination.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OmsgNotifyPictureInPictureStartOrBuilder extends MessageLiteOrBuilder {
    boolean getCanPutPortal();

    @Override
    MessageLite getDefaultInstanceForType();

    PictureInPictureStartDestination getStartDestination();

    /**
     * The raw stored number, which keeps values that have no enum constant.
     */
    int getStartDestinationValue();

    boolean getUsePortal();

    @Override
    boolean isInitialized();
}
