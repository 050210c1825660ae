package mu.cluster.app.bridge.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImsgInitializeAvatarSelection extends
    GeneratedMessageLite<ImsgInitializeAvatarSelection, ImsgInitializeAvatarSelection.Builder> implements
    ImsgInitializeAvatarSelectionOrBuilder {
  private static final ImsgInitializeAvatarSelection DEFAULT_INSTANCE;
  public static final int DEEPLINK_FIELD_NUMBER = 4;
  public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
  public static final int INIT_DATA_FIELD_NUMBER = 1;
  private static volatile Parser<ImsgInitializeAvatarSelection> PARSER = null;
  public static final int USERNAME_FIELD_NUMBER = 3;
  private String deeplink_ = "";
  private String displayName_ = "";
  private InitializationData initData_;
  private String username_ = "";

  public static final class Builder extends
      GeneratedMessageLite.Builder<ImsgInitializeAvatarSelection, Builder> implements
      ImsgInitializeAvatarSelectionOrBuilder {
    public Builder(int i) {
      this();
    }

    public Builder clearDeeplink() {
      copyOnWrite();
      ImsgInitializeAvatarSelection.resetDeeplink(this.instance);
      return this;
    }

    public Builder clearDisplayName() {
      copyOnWrite();
      ImsgInitializeAvatarSelection.resetDisplayName(this.instance);
      return this;
    }

    public Builder clearInitData() {
      copyOnWrite();
      ImsgInitializeAvatarSelection.resetInitData(this.instance);
      return this;
    }

    public Builder clearUsername() {
      copyOnWrite();
      ImsgInitializeAvatarSelection.resetUsername(this.instance);
      return this;
    }

    @Override
    public String getDeeplink() {
      return this.instance.getDeeplink();
    }

    @Override
    public ByteString getDeeplinkBytes() {
      return this.instance.getDeeplinkBytes();
    }

    @Override
    public String getDisplayName() {
      return this.instance.getDisplayName();
    }

    @Override
    public ByteString getDisplayNameBytes() {
      return this.instance.getDisplayNameBytes();
    }

    @Override
    public InitializationData getInitData() {
      return this.instance.getInitData();
    }

    @Override
    public String getUsername() {
      return this.instance.getUsername();
    }

    @Override
    public ByteString getUsernameBytes() {
      return this.instance.getUsernameBytes();
    }

    @Override
    public boolean hasInitData() {
      return this.instance.hasInitData();
    }

    public Builder mergeInitData(InitializationData value) {
      copyOnWrite();
      ImsgInitializeAvatarSelection.mergeInitDataInto(this.instance, value);
      return this;
    }

    public Builder setDeeplink(String value) {
      copyOnWrite();
      ImsgInitializeAvatarSelection.assignDeeplink(this.instance, value);
      return this;
    }

    public Builder setDeeplinkBytes(ByteString value) {
      copyOnWrite();
      ImsgInitializeAvatarSelection.assignDeeplinkBytes(this.instance, value);
      return this;
    }

    public Builder setDisplayName(String value) {
      copyOnWrite();
      ImsgInitializeAvatarSelection.assignDisplayName(this.instance, value);
      return this;
    }

    public Builder setDisplayNameBytes(ByteString value) {
      copyOnWrite();
      ImsgInitializeAvatarSelection.assignDisplayNameBytes(this.instance, value);
      return this;
    }

    public Builder setInitData(InitializationData value) {
      copyOnWrite();
      ImsgInitializeAvatarSelection.assignInitData(this.instance, value);
      return this;
    }

    public Builder setUsername(String value) {
      copyOnWrite();
      ImsgInitializeAvatarSelection.assignUsername(this.instance, value);
      return this;
    }

    public Builder setUsernameBytes(ByteString value) {
      copyOnWrite();
      ImsgInitializeAvatarSelection.assignUsernameBytes(this.instance, value);
      return this;
    }

    private Builder() {
      super(ImsgInitializeAvatarSelection.defaultInstanceForBuilder());
    }

    public Builder setInitData(InitializationData.Builder builderForValue) {
      copyOnWrite();
      ImsgInitializeAvatarSelection.assignInitData(this.instance, builderForValue.build());
      return this;
    }
  }

  static {
    ImsgInitializeAvatarSelection defaultInstance = new ImsgInitializeAvatarSelection();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ImsgInitializeAvatarSelection.class, defaultInstance);
  }

  private ImsgInitializeAvatarSelection() {
  }

  public static void resetDeeplink(ImsgInitializeAvatarSelection instance) {
    instance.clearDeeplink();
  }

  public static void resetDisplayName(ImsgInitializeAvatarSelection instance) {
    instance.clearDisplayName();
  }

  public static void resetInitData(ImsgInitializeAvatarSelection instance) {
    instance.clearInitData();
  }

  public static void resetUsername(ImsgInitializeAvatarSelection instance) {
    instance.clearUsername();
  }

  private void clearDeeplink() {
    this.deeplink_ = getDefaultInstance().getDeeplink();
  }

  private void clearDisplayName() {
    this.displayName_ = getDefaultInstance().getDisplayName();
  }

  private void clearInitData() {
    this.initData_ = null;
  }

  private void clearUsername() {
    this.username_ = getDefaultInstance().getUsername();
  }

  @Override
  public String getDeeplink() {
    return this.deeplink_;
  }

  @Override
  public ByteString getDeeplinkBytes() {
    return ByteString.copyFromUtf8(this.deeplink_);
  }

  @Override
  public String getDisplayName() {
    return this.displayName_;
  }

  @Override
  public ByteString getDisplayNameBytes() {
    return ByteString.copyFromUtf8(this.displayName_);
  }

  public static ImsgInitializeAvatarSelection getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Default instance handed to a new {@link Builder}. */
  public static ImsgInitializeAvatarSelection defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public InitializationData getInitData() {
    InitializationData initializationData;
    if (this.initData_ == null) {
      initializationData = InitializationData.getDefaultInstance();
    } else {
      initializationData = this.initData_;
    }
    return initializationData;
  }

  @Override
  public String getUsername() {
    return this.username_;
  }

  @Override
  public ByteString getUsernameBytes() {
    return ByteString.copyFromUtf8(this.username_);
  }

  private void mergeInitData(InitializationData value) {
    value.getClass();
    InitializationData initializationData = this.initData_;
    if (initializationData == null || initializationData == InitializationData.getDefaultInstance()) {
      this.initData_ = value;
    } else {
      this.initData_ = InitializationData.newBuilder(this.initData_).mergeFrom(value).buildPartial();
    }
  }

  public static void mergeInitDataInto(ImsgInitializeAvatarSelection instance, InitializationData value) {
    instance.mergeInitData(value);
  }

  private void setDeeplink(String value) {
    value.getClass();
    this.deeplink_ = value;
  }

  public static void assignDeeplink(ImsgInitializeAvatarSelection instance, String value) {
    instance.setDeeplink(value);
  }

  private void setDeeplinkBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.deeplink_ = value.toStringUtf8();
  }

  public static void assignDeeplinkBytes(ImsgInitializeAvatarSelection instance, ByteString value) {
    instance.setDeeplinkBytes(value);
  }

  private void setDisplayName(String value) {
    value.getClass();
    this.displayName_ = value;
  }

  public static void assignDisplayName(ImsgInitializeAvatarSelection instance, String value) {
    instance.setDisplayName(value);
  }

  private void setDisplayNameBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.displayName_ = value.toStringUtf8();
  }

  public static void assignDisplayNameBytes(ImsgInitializeAvatarSelection instance, ByteString value) {
    instance.setDisplayNameBytes(value);
  }

  private void setInitData(InitializationData value) {
    value.getClass();
    this.initData_ = value;
  }

  public static void assignInitData(ImsgInitializeAvatarSelection instance, InitializationData value) {
    instance.setInitData(value);
  }

  private void setUsername(String value) {
    value.getClass();
    this.username_ = value;
  }

  public static void assignUsername(ImsgInitializeAvatarSelection instance, String value) {
    instance.setUsername(value);
  }

  private void setUsernameBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.username_ = value.toStringUtf8();
  }

  public static void assignUsernameBytes(ImsgInitializeAvatarSelection instance, ByteString value) {
    instance.setUsernameBytes(value);
  }

  @Override
  public boolean hasInitData() {
    return this.initData_ != null;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ImsgInitializeAvatarSelection prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Parser<ImsgInitializeAvatarSelection> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ImsgInitializeAvatarSelection parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return (ImsgInitializeAvatarSelection) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ImsgInitializeAvatarSelection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (ImsgInitializeAvatarSelection) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ImsgInitializeAvatarSelection parseFrom(InputStream input) throws java.io.IOException {
    return (ImsgInitializeAvatarSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ImsgInitializeAvatarSelection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (ImsgInitializeAvatarSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ImsgInitializeAvatarSelection parseFrom(ByteBuffer data) throws java.io.IOException {
    return (ImsgInitializeAvatarSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ImsgInitializeAvatarSelection parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (ImsgInitializeAvatarSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ImsgInitializeAvatarSelection parseFrom(ByteString data) throws java.io.IOException {
    return (ImsgInitializeAvatarSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ImsgInitializeAvatarSelection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (ImsgInitializeAvatarSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ImsgInitializeAvatarSelection parseFrom(byte[] data) throws java.io.IOException {
    return (ImsgInitializeAvatarSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ImsgInitializeAvatarSelection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (ImsgInitializeAvatarSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ImsgInitializeAvatarSelection parseFrom(CodedInputStream input) throws java.io.IOException {
    return (ImsgInitializeAvatarSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ImsgInitializeAvatarSelection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (ImsgInitializeAvatarSelection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ImsgInitializeAvatarSelection();
      case NEW_BUILDER:
        return new Builder(0);
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\t\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"initData_", "displayName_", "username_", "deeplink_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<ImsgInitializeAvatarSelection> parser = PARSER;
        if (parser == null) {
          synchronized (ImsgInitializeAvatarSelection.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
