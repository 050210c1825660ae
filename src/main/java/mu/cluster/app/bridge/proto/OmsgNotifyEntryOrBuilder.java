/*
 * Read-only view shared by the entry message and its builder, exposing both string fields as text
 * and as UTF-8 bytes.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OmsgNotifyEntryOrBuilder extends MessageLiteOrBuilder {
  @Override
  MessageLite getDefaultInstanceForType();

  String getRoomId();

  ByteString getRoomIdBytes();

  String getWrsId();

  ByteString getWrsIdBytes();

  @Override
  boolean isInitialized();
}
