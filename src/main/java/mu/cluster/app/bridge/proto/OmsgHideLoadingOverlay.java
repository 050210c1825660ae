package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OmsgHideLoadingOverlay extends GeneratedMessageLite<OmsgHideLoadingOverlay, OmsgHideLoadingOverlay.Builder> implements OmsgHideLoadingOverlayOrBuilder {
    private static final OmsgHideLoadingOverlay DEFAULT_INSTANCE;
    private static volatile Parser<OmsgHideLoadingOverlay> PARSER;

    private OmsgHideLoadingOverlay() {
    }

    public static OmsgHideLoadingOverlay getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OmsgHideLoadingOverlay, Builder> implements OmsgHideLoadingOverlayOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(OmsgHideLoadingOverlay.defaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OmsgHideLoadingOverlay();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OmsgHideLoadingOverlay> parser = PARSER;
                if (parser == null) {
                    synchronized (OmsgHideLoadingOverlay.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        OmsgHideLoadingOverlay omsgHideLoadingOverlay = new OmsgHideLoadingOverlay();
        DEFAULT_INSTANCE = omsgHideLoadingOverlay;
        GeneratedMessageLite.registerDefaultInstance(OmsgHideLoadingOverlay.class, omsgHideLoadingOverlay);
    }

    public static OmsgHideLoadingOverlay defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OmsgHideLoadingOverlay omsgHideLoadingOverlay) {
        return DEFAULT_INSTANCE.createBuilder(omsgHideLoadingOverlay);
    }

    public static OmsgHideLoadingOverlay parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OmsgHideLoadingOverlay parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OmsgHideLoadingOverlay parseFrom(ByteBuffer byteBuffer) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<OmsgHideLoadingOverlay> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static OmsgHideLoadingOverlay parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static OmsgHideLoadingOverlay parseFrom(ByteString data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OmsgHideLoadingOverlay parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OmsgHideLoadingOverlay parseFrom(byte[] bArr) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OmsgHideLoadingOverlay parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static OmsgHideLoadingOverlay parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OmsgHideLoadingOverlay parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OmsgHideLoadingOverlay parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OmsgHideLoadingOverlay parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
