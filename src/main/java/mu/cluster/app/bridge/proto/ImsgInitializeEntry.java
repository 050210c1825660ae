package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code ImsgInitializeEntry}
 */
public final class ImsgInitializeEntry extends
    GeneratedMessageLite<ImsgInitializeEntry, ImsgInitializeEntry.Builder> implements
    // @@protoc_insertion_point(message_implements:ImsgInitializeEntry)
    ImsgInitializeEntryOrBuilder {

  private ImsgInitializeEntry() {
    wrsId_ = "";
    roomId_ = "";
    avatarId_ = "";
  }

  public static final int WRS_ID_FIELD_NUMBER = 3;
  private String wrsId_;

  /**
   * <code>string wrs_id = 3;</code>
   */
  @Override
  public String getWrsId() {
    return wrsId_;
  }

  /**
   * <code>string wrs_id = 3;</code>
   */
  @Override
  public ByteString
      getWrsIdBytes() {
    return ByteString.copyFromUtf8(wrsId_);
  }

  /**
   * <code>string wrs_id = 3;</code>
   */
  private void setWrsId(
      String value) {
    value.getClass();

    wrsId_ = value;
  }

  /**
   * <code>string wrs_id = 3;</code>
   */
  private void clearWrsId() {
    wrsId_ = getDefaultInstance().getWrsId();
  }

  /**
   * <code>string wrs_id = 3;</code>
   */
  private void setWrsIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    wrsId_ = value.toStringUtf8();
  }

  public static final int ROOM_ID_FIELD_NUMBER = 4;
  private String roomId_;

  /**
   * <code>string room_id = 4;</code>
   */
  @Override
  public String getRoomId() {
    return roomId_;
  }

  /**
   * <code>string room_id = 4;</code>
   */
  @Override
  public ByteString
      getRoomIdBytes() {
    return ByteString.copyFromUtf8(roomId_);
  }

  /**
   * <code>string room_id = 4;</code>
   */
  private void setRoomId(
      String value) {
    value.getClass();

    roomId_ = value;
  }

  /**
   * <code>string room_id = 4;</code>
   */
  private void clearRoomId() {
    roomId_ = getDefaultInstance().getRoomId();
  }

  /**
   * <code>string room_id = 4;</code>
   */
  private void setRoomIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    roomId_ = value.toStringUtf8();
  }

  public static final int AVATAR_ID_FIELD_NUMBER = 5;
  private String avatarId_;

  /**
   * <code>string avatar_id = 5;</code>
   */
  @Override
  public String getAvatarId() {
    return avatarId_;
  }

  /**
   * <code>string avatar_id = 5;</code>
   */
  @Override
  public ByteString
      getAvatarIdBytes() {
    return ByteString.copyFromUtf8(avatarId_);
  }

  /**
   * <code>string avatar_id = 5;</code>
   */
  private void setAvatarId(
      String value) {
    value.getClass();

    avatarId_ = value;
  }

  /**
   * <code>string avatar_id = 5;</code>
   */
  private void clearAvatarId() {
    avatarId_ = getDefaultInstance().getAvatarId();
  }

  /**
   * <code>string avatar_id = 5;</code>
   */
  private void setAvatarIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    avatarId_ = value.toStringUtf8();
  }

  public static final int INIT_DATA_FIELD_NUMBER = 11;
  private InitializationData initData_;

  /**
   * <code>.InitializationData init_data = 11;</code>
   */
  @Override
  public boolean hasInitData() {
    return initData_ != null;
  }

  /**
   * <code>.InitializationData init_data = 11;</code>
   */
  @Override
  public InitializationData getInitData() {
    return initData_ == null ? InitializationData.getDefaultInstance() : initData_;
  }

  /**
   * <code>.InitializationData init_data = 11;</code>
   */
  private void setInitData(InitializationData value) {
    value.getClass();
    initData_ = value;
  }

  /**
   * <code>.InitializationData init_data = 11;</code>
   */
  private void clearInitData() {
    initData_ = null;
  }

  /**
   * <code>.InitializationData init_data = 11;</code>
   */
  private void mergeInitData(InitializationData value) {
    value.getClass();
    if (initData_ != null
        && initData_ != InitializationData.getDefaultInstance()) {
      initData_ =
          InitializationData.newBuilder(initData_).mergeFrom(value).buildPartial();
    } else {
      initData_ = value;
    }
  }

  public static final int ENABLE_PLAY_MODE_ON_CRAFT_ENTRY_FIELD_NUMBER = 12;
  private boolean enablePlayModeOnCraftEntry_;

  /**
   * <code>bool enable_play_mode_on_craft_entry = 12;</code>
   */
  @Override
  public boolean getEnablePlayModeOnCraftEntry() {
    return enablePlayModeOnCraftEntry_;
  }

  /**
   * <code>bool enable_play_mode_on_craft_entry = 12;</code>
   */
  private void setEnablePlayModeOnCraftEntry(boolean value) {

    enablePlayModeOnCraftEntry_ = value;
  }

  /**
   * <code>bool enable_play_mode_on_craft_entry = 12;</code>
   */
  private void clearEnablePlayModeOnCraftEntry() {

    enablePlayModeOnCraftEntry_ = false;
  }

  public static ImsgInitializeEntry parseFrom(
      ByteBuffer data)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ImsgInitializeEntry parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ImsgInitializeEntry parseFrom(
      ByteString data)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ImsgInitializeEntry parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ImsgInitializeEntry parseFrom(byte[] data)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ImsgInitializeEntry parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ImsgInitializeEntry parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ImsgInitializeEntry parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ImsgInitializeEntry parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ImsgInitializeEntry parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ImsgInitializeEntry parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ImsgInitializeEntry parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ImsgInitializeEntry prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ImsgInitializeEntry}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<ImsgInitializeEntry, Builder> implements
      // @@protoc_insertion_point(builder_implements:ImsgInitializeEntry)
      ImsgInitializeEntryOrBuilder {
    // Construct using ImsgInitializeEntry.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string wrs_id = 3;</code>
     */
    @Override
    public String getWrsId() {
      return instance.getWrsId();
    }

    /**
     * <code>string wrs_id = 3;</code>
     */
    @Override
    public ByteString
        getWrsIdBytes() {
      return instance.getWrsIdBytes();
    }

    /**
     * <code>string wrs_id = 3;</code>
     */
    public Builder setWrsId(
        String value) {
      copyOnWrite();
      instance.setWrsId(value);
      return this;
    }

    /**
     * <code>string wrs_id = 3;</code>
     */
    public Builder clearWrsId() {
      copyOnWrite();
      instance.clearWrsId();
      return this;
    }

    /**
     * <code>string wrs_id = 3;</code>
     */
    public Builder setWrsIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setWrsIdBytes(value);
      return this;
    }

    /**
     * <code>string room_id = 4;</code>
     */
    @Override
    public String getRoomId() {
      return instance.getRoomId();
    }

    /**
     * <code>string room_id = 4;</code>
     */
    @Override
    public ByteString
        getRoomIdBytes() {
      return instance.getRoomIdBytes();
    }

    /**
     * <code>string room_id = 4;</code>
     */
    public Builder setRoomId(
        String value) {
      copyOnWrite();
      instance.setRoomId(value);
      return this;
    }

    /**
     * <code>string room_id = 4;</code>
     */
    public Builder clearRoomId() {
      copyOnWrite();
      instance.clearRoomId();
      return this;
    }

    /**
     * <code>string room_id = 4;</code>
     */
    public Builder setRoomIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRoomIdBytes(value);
      return this;
    }

    /**
     * <code>string avatar_id = 5;</code>
     */
    @Override
    public String getAvatarId() {
      return instance.getAvatarId();
    }

    /**
     * <code>string avatar_id = 5;</code>
     */
    @Override
    public ByteString
        getAvatarIdBytes() {
      return instance.getAvatarIdBytes();
    }

    /**
     * <code>string avatar_id = 5;</code>
     */
    public Builder setAvatarId(
        String value) {
      copyOnWrite();
      instance.setAvatarId(value);
      return this;
    }

    /**
     * <code>string avatar_id = 5;</code>
     */
    public Builder clearAvatarId() {
      copyOnWrite();
      instance.clearAvatarId();
      return this;
    }

    /**
     * <code>string avatar_id = 5;</code>
     */
    public Builder setAvatarIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAvatarIdBytes(value);
      return this;
    }

    /**
     * <code>.InitializationData init_data = 11;</code>
     */
    @Override
    public boolean hasInitData() {
      return instance.hasInitData();
    }

    /**
     * <code>.InitializationData init_data = 11;</code>
     */
    @Override
    public InitializationData getInitData() {
      return instance.getInitData();
    }

    /**
     * <code>.InitializationData init_data = 11;</code>
     */
    public Builder setInitData(InitializationData value) {
      copyOnWrite();
      instance.setInitData(value);
      return this;
    }

    /**
     * <code>.InitializationData init_data = 11;</code>
     */
    public Builder setInitData(
        InitializationData.Builder builderForValue) {
      copyOnWrite();
      instance.setInitData(builderForValue.build());
      return this;
    }

    /**
     * <code>.InitializationData init_data = 11;</code>
     */
    public Builder mergeInitData(InitializationData value) {
      copyOnWrite();
      instance.mergeInitData(value);
      return this;
    }

    /**
     * <code>.InitializationData init_data = 11;</code>
     */
    public Builder clearInitData() {
      copyOnWrite();
      instance.clearInitData();
      return this;
    }

    /**
     * <code>bool enable_play_mode_on_craft_entry = 12;</code>
     */
    @Override
    public boolean getEnablePlayModeOnCraftEntry() {
      return instance.getEnablePlayModeOnCraftEntry();
    }

    /**
     * <code>bool enable_play_mode_on_craft_entry = 12;</code>
     */
    public Builder setEnablePlayModeOnCraftEntry(boolean value) {
      copyOnWrite();
      instance.setEnablePlayModeOnCraftEntry(value);
      return this;
    }

    /**
     * <code>bool enable_play_mode_on_craft_entry = 12;</code>
     */
    public Builder clearEnablePlayModeOnCraftEntry() {
      copyOnWrite();
      instance.clearEnablePlayModeOnCraftEntry();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ImsgInitializeEntry)
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ImsgInitializeEntry();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "wrsId_",
            "roomId_",
            "avatarId_",
            "initData_",
            "enablePlayModeOnCraftEntry_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0003\f\u0005\u0000\u0000\u0000\u0003\u0208\u0004\u0208"
              + "\u0005\u0208\u000b\t\f\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ImsgInitializeEntry> parser = PARSER;
        if (parser == null) {
          synchronized (ImsgInitializeEntry.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ImsgInitializeEntry>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:ImsgInitializeEntry)
  private static final ImsgInitializeEntry DEFAULT_INSTANCE;
  static {
    ImsgInitializeEntry defaultInstance = new ImsgInitializeEntry();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ImsgInitializeEntry.class, defaultInstance);
  }

  public static ImsgInitializeEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ImsgInitializeEntry> PARSER;

  public static Parser<ImsgInitializeEntry> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
