/*
 * Shared view of OmsgNotifyExit and its Builder that only re-declares two base-interface methods.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OmsgNotifyExitOrBuilder extends MessageLiteOrBuilder {
  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
