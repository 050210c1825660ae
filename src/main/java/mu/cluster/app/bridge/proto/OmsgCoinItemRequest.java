package mu.cluster.app.bridge.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OmsgCoinItemRequest extends GeneratedMessageLite<OmsgCoinItemRequest, OmsgCoinItemRequest.Builder> implements OmsgCoinItemRequestOrBuilder {
    private static final OmsgCoinItemRequest DEFAULT_INSTANCE;
    private static volatile Parser<OmsgCoinItemRequest> PARSER;

    private OmsgCoinItemRequest() {
    }

    public static OmsgCoinItemRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OmsgCoinItemRequest, Builder> implements OmsgCoinItemRequestOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(OmsgCoinItemRequest.defaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OmsgCoinItemRequest();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OmsgCoinItemRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OmsgCoinItemRequest.class) {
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
        OmsgCoinItemRequest omsgCoinItemRequest = new OmsgCoinItemRequest();
        DEFAULT_INSTANCE = omsgCoinItemRequest;
        GeneratedMessageLite.registerDefaultInstance(OmsgCoinItemRequest.class, omsgCoinItemRequest);
    }

    public static OmsgCoinItemRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OmsgCoinItemRequest omsgCoinItemRequest) {
        return DEFAULT_INSTANCE.createBuilder(omsgCoinItemRequest);
    }

    public static OmsgCoinItemRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OmsgCoinItemRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OmsgCoinItemRequest parseFrom(ByteBuffer byteBuffer) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<OmsgCoinItemRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static OmsgCoinItemRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static OmsgCoinItemRequest parseFrom(ByteString data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OmsgCoinItemRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OmsgCoinItemRequest parseFrom(byte[] bArr) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OmsgCoinItemRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static OmsgCoinItemRequest parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OmsgCoinItemRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OmsgCoinItemRequest parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OmsgCoinItemRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
