package mu.cluster.app.bridge.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OmsgNotifyEntry extends GeneratedMessageLite<OmsgNotifyEntry, OmsgNotifyEntry.Builder>
    implements OmsgNotifyEntryOrBuilder {
  private static final OmsgNotifyEntry DEFAULT_INSTANCE;
  public static final int ROOM_ID_FIELD_NUMBER = 2;
  private static volatile Parser<OmsgNotifyEntry> PARSER;
  public static final int WRS_ID_FIELD_NUMBER = 1;
  private String roomId_ = "";
  private String wrsId_ = "";

  static {
    OmsgNotifyEntry omsg = new OmsgNotifyEntry();
    DEFAULT_INSTANCE = omsg;
    GeneratedMessageLite.registerDefaultInstance(OmsgNotifyEntry.class, omsg);
  }

  private OmsgNotifyEntry() {
  }

  public static void clearRoomIdOf(OmsgNotifyEntry omsgNotifyEntry) {
    omsgNotifyEntry.clearRoomId();
  }

  private void clearRoomId() {
    this.roomId_ = getDefaultInstance().getRoomId();
  }

  private void clearWrsId() {
    this.wrsId_ = getDefaultInstance().getWrsId();
  }

  public static void clearWrsIdOf(OmsgNotifyEntry omsgNotifyEntry) {
    omsgNotifyEntry.clearWrsId();
  }

  public static OmsgNotifyEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setRoomIdOf(OmsgNotifyEntry omsgNotifyEntry, String roomId1) {
    omsgNotifyEntry.setRoomId(roomId1);
  }

  public static void setRoomIdBytesOf(OmsgNotifyEntry omsgNotifyEntry, ByteString byteString) {
    omsgNotifyEntry.setRoomIdBytes(byteString);
  }

  public static void setWrsIdOf(OmsgNotifyEntry omsgNotifyEntry, String wrsId1) {
    omsgNotifyEntry.setWrsId(wrsId1);
  }

  public static void setWrsIdBytesOf(OmsgNotifyEntry omsgNotifyEntry, ByteString byteString) {
    omsgNotifyEntry.setWrsIdBytes(byteString);
  }

  public static OmsgNotifyEntry getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return ((Builder)DEFAULT_INSTANCE.createBuilder());
  }

  public static OmsgNotifyEntry parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static OmsgNotifyEntry parseFrom(ByteBuffer byteBuffer) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static Parser<OmsgNotifyEntry> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setRoomId(String roomId1) {
    roomId1.getClass();
    this.roomId_ = roomId1;
  }

  private void setRoomIdBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.roomId_ = byteString.toStringUtf8();
  }

  private void setWrsId(String wrsId1) {
    wrsId1.getClass();
    this.wrsId_ = wrsId1;
  }

  private void setWrsIdBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.wrsId_ = byteString.toStringUtf8();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke protoMethodToInvoke, Object obj, Object obj2) {
    switch (protoMethodToInvoke.ordinal()) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"wrsId_", "roomId_"});
      case 3:
        return new OmsgNotifyEntry();
      case 4:
        return new Builder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<OmsgNotifyEntry> parser = PARSER;
        if (parser == null) {
          synchronized (OmsgNotifyEntry.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override
  public String getRoomId() {
    return this.roomId_;
  }

  @Override
  public ByteString getRoomIdBytes() {
    return ByteString.copyFromUtf8(this.roomId_);
  }

  @Override
  public String getWrsId() {
    return this.wrsId_;
  }

  @Override
  public ByteString getWrsIdBytes() {
    return ByteString.copyFromUtf8(this.wrsId_);
  }

  public static Builder newBuilder(OmsgNotifyEntry omsgNotifyEntry) {
    return ((Builder)DEFAULT_INSTANCE.createBuilder(omsgNotifyEntry));
  }

  public static OmsgNotifyEntry parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static OmsgNotifyEntry parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static OmsgNotifyEntry parseFrom(ByteString byteString) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static OmsgNotifyEntry parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static OmsgNotifyEntry parseFrom(byte[] bArr) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
  }

  public static OmsgNotifyEntry parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
  }

  public static OmsgNotifyEntry parseFrom(InputStream inputStream) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static OmsgNotifyEntry parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static OmsgNotifyEntry parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static OmsgNotifyEntry parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<OmsgNotifyEntry, Builder> implements OmsgNotifyEntryOrBuilder {
    private Builder() {
      super(OmsgNotifyEntry.getDefaultInstanceForBuilder());
    }

    public Builder(int i) {
      this();
    }

    public Builder clearRoomId() {
      copyOnWrite();
      OmsgNotifyEntry.clearRoomIdOf((OmsgNotifyEntry) this.instance);
      return this;
    }

    public Builder clearWrsId() {
      copyOnWrite();
      OmsgNotifyEntry.clearWrsIdOf((OmsgNotifyEntry) this.instance);
      return this;
    }

    @Override
    public String getRoomId() {
      return ((OmsgNotifyEntry) this.instance).getRoomId();
    }

    @Override
    public ByteString getRoomIdBytes() {
      return ((OmsgNotifyEntry) this.instance).getRoomIdBytes();
    }

    @Override
    public String getWrsId() {
      return ((OmsgNotifyEntry) this.instance).getWrsId();
    }

    @Override
    public ByteString getWrsIdBytes() {
      return ((OmsgNotifyEntry) this.instance).getWrsIdBytes();
    }

    public Builder setRoomId(String str) {
      copyOnWrite();
      OmsgNotifyEntry.setRoomIdOf((OmsgNotifyEntry) this.instance, str);
      return this;
    }

    public Builder setRoomIdBytes(ByteString byteString) {
      copyOnWrite();
      OmsgNotifyEntry.setRoomIdBytesOf((OmsgNotifyEntry) this.instance, byteString);
      return this;
    }

    public Builder setWrsId(String str) {
      copyOnWrite();
      OmsgNotifyEntry.setWrsIdOf((OmsgNotifyEntry) this.instance, str);
      return this;
    }

    public Builder setWrsIdBytes(ByteString byteString) {
      copyOnWrite();
      OmsgNotifyEntry.setWrsIdBytesOf((OmsgNotifyEntry) this.instance, byteString);
      return this;
    }
  }
}
