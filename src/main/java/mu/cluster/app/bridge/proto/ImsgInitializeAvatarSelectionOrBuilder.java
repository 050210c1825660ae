/*
 * Read accessors shared by the message and its Builder, so callers can read either one the same
 * way.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ImsgInitializeAvatarSelectionOrBuilder extends MessageLiteOrBuilder {
  String getDeeplink();

  ByteString getDeeplinkBytes();

  @Override
  MessageLite getDefaultInstanceForType();

  String getDisplayName();

  ByteString getDisplayNameBytes();

  InitializationData getInitData();

  String getUsername();

  ByteString getUsernameBytes();

  /**
   * True only when init data was set, since getInitData returns a default instance when it is
   * unset.
   */
  boolean hasInitData();

  @Override
  boolean isInitialized();
}
