/*
 * Lite protocol-buffer message with no field members, so the only thing it carries is its type.
 * One shared default instance, made in the static block, is the starting point for every builder,
 * the parser and all parse overloads. The protobuf runtime calls dynamicMethod to get message
 * info, new instances, builders and the parser, and the static helpers hand their work to the
 * runtime together with that default instance.
 */
package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OmsgNotifyExit extends GeneratedMessageLite<OmsgNotifyExit, OmsgNotifyExit.Builder> implements OmsgNotifyExitOrBuilder {
  /**
   * Shared empty instance that the builders and parse overloads start from; the static block sets
   * it before any of them can run.
   */
  private static final OmsgNotifyExit DEFAULT_INSTANCE;
  /**
   * Created lazily in dynamicMethod; it is volatile so that the double-checked lock there fully
   * publishes the parser to other threads.
   */
  private static volatile Parser<OmsgNotifyExit> PARSER;

  static {
    // Registering the default instance lets the runtime look it up by class without calling into
    // this class.
    OmsgNotifyExit omsg = new OmsgNotifyExit();
    DEFAULT_INSTANCE = omsg;
    GeneratedMessageLite.registerDefaultInstance(OmsgNotifyExit.class, omsg);
  }

  private OmsgNotifyExit() {
  }

  /**
   * Gives the nested Builder access to the default instance, which its private constructor passes
   * to the base builder.
   */
  public static OmsgNotifyExit getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static OmsgNotifyExit getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return ((Builder)DEFAULT_INSTANCE.createBuilder());
  }

  public static OmsgNotifyExit parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static OmsgNotifyExit parseFrom(ByteBuffer byteBuffer) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  /**
   * Returns the same lazily created parser that the last case of dynamicMethod builds.
   */
  public static Parser<OmsgNotifyExit> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke protoMethodToInvoke, Object obj, Object obj2) {
    // Dispatches on the ordinal of the runtime's request enum, so each case number depends on the
    // order in which that enum declares its constants.
    switch (protoMethodToInvoke.ordinal()) {
      case 0:
        // Always reports the message as initialized; with no fields, nothing can be missing.
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        // The object array is null because the class declares no fields for the message info to
        // name.
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      case 3:
        return new OmsgNotifyExit();
      case 4:
        return new Builder(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The unsynchronized read is the fast path; the second read inside the lock stops two
        // racing threads from each creating a parser.
        Parser<OmsgNotifyExit> parser = PARSER;
        if (parser == null) {
          synchronized (OmsgNotifyExit.class) {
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

  /**
   * Returns a builder with the given message merged onto a copy of the default instance.
   */
  public static Builder newBuilder(OmsgNotifyExit omsgNotifyExit) {
    return ((Builder)DEFAULT_INSTANCE.createBuilder(omsgNotifyExit));
  }

  public static OmsgNotifyExit parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static OmsgNotifyExit parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static OmsgNotifyExit parseFrom(ByteString byteString) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static OmsgNotifyExit parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static OmsgNotifyExit parseFrom(byte[] bArr) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
  }

  public static OmsgNotifyExit parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
  }

  public static OmsgNotifyExit parseFrom(InputStream inputStream) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static OmsgNotifyExit parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static OmsgNotifyExit parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static OmsgNotifyExit parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<OmsgNotifyExit, Builder> implements OmsgNotifyExitOrBuilder {
    private Builder() {
      super(OmsgNotifyExit.getDefaultInstanceForBuilder());
    }

    /**
     * The int is ignored; this public constructor lets dynamicMethod create builders while the
     * no-argument one stays private.
     */
    public Builder(int i) {
      this();
    }
  }
}
