package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by the message and its Builder; the Builder's getters return the values of the
 * message it is building.
 */
public interface ImsgInitializeEntryOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ImsgInitializeEntry)
    MessageLiteOrBuilder {

  /**
   * <code>string wrs_id = 3;</code>
   */
  String getWrsId();
  /**
   * <code>string wrs_id = 3;</code>
   */
  ByteString
      getWrsIdBytes();

  /**
   * <code>string room_id = 4;</code>
   */
  String getRoomId();
  /**
   * <code>string room_id = 4;</code>
   */
  ByteString
      getRoomIdBytes();

  /**
   * <code>string avatar_id = 5;</code>
   */
  String getAvatarId();
  /**
   * <code>string avatar_id = 5;</code>
   */
  ByteString
      getAvatarIdBytes();

  /**
   * <code>.InitializationData init_data = 11;</code>
   */
  boolean hasInitData();
  /**
   * <code>.InitializationData init_data = 11;</code>
   */
  InitializationData getInitData();

  /**
   * <code>bool enable_play_mode_on_craft_entry = 12;</code>
   */
  boolean getEnablePlayModeOnCraftEntry();

  /**
   * The default instance has empty strings, no init_data and a false flag.
   */
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Always true here, because the memoized state is fixed at 1.
   */
  @Override
  boolean isInitialized();
}
