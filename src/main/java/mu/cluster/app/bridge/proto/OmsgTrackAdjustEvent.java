package mu.cluster.app.bridge.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * @attr adjust_event_token 事件令牌。<br/>
 */
public final class OmsgTrackAdjustEvent extends GeneratedMessageLite<OmsgTrackAdjustEvent, OmsgTrackAdjustEvent.Builder> implements
        OmsgTrackAdjustEventOrBuilder {
    public static final int ADJUST_EVENT_TOKEN_FIELD_NUMBER = 1;

    private static final OmsgTrackAdjustEvent DEFAULT_INSTANCE;

    private static volatile Parser<OmsgTrackAdjustEvent> PARSER;

    private String adjustEventToken_ = "";

    static {
        OmsgTrackAdjustEvent obj = new OmsgTrackAdjustEvent();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(OmsgTrackAdjustEvent.class, obj);
    }

    private OmsgTrackAdjustEvent () {

    }

    public static void clearAdjustEventToken2 (OmsgTrackAdjustEvent msg) {
        msg.clearAdjustEventToken();
    }

    public static OmsgTrackAdjustEvent getDefaultInstance () {
        return DEFAULT_INSTANCE;
    }

    public static void setAdjustEventToken2 (OmsgTrackAdjustEvent msg, String token) {
        msg.setAdjustEventToken(token);
    }

    public static void setAdjustEventTokenBytes2 (OmsgTrackAdjustEvent msg, ByteString token) {
        msg.setAdjustEventTokenBytes(token);
    }

    public static Builder newBuilder () {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder (OmsgTrackAdjustEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OmsgTrackAdjustEvent parseDelimitedFrom (InputStream input) throws java.io.IOException {
        return (OmsgTrackAdjustEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OmsgTrackAdjustEvent parseDelimitedFrom (InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (OmsgTrackAdjustEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OmsgTrackAdjustEvent parseFrom (ByteString data) throws java.io.IOException {
        return (OmsgTrackAdjustEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OmsgTrackAdjustEvent parseFrom (ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (OmsgTrackAdjustEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OmsgTrackAdjustEvent parseFrom (byte[] data) throws java.io.IOException {
        return (OmsgTrackAdjustEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OmsgTrackAdjustEvent parseFrom (byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (OmsgTrackAdjustEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OmsgTrackAdjustEvent parseFrom (InputStream input) throws java.io.IOException {
        return (OmsgTrackAdjustEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OmsgTrackAdjustEvent parseFrom (InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (OmsgTrackAdjustEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OmsgTrackAdjustEvent parseFrom (CodedInputStream input) throws java.io.IOException {
        return (OmsgTrackAdjustEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OmsgTrackAdjustEvent parseFrom (CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (OmsgTrackAdjustEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OmsgTrackAdjustEvent parseFrom (ByteBuffer data) throws java.io.IOException {
        return (OmsgTrackAdjustEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OmsgTrackAdjustEvent parseFrom (ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (OmsgTrackAdjustEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<OmsgTrackAdjustEvent> parser () {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static OmsgTrackAdjustEvent getDefaultInstanceForBuilder () {
        return DEFAULT_INSTANCE;
    }

    private void clearAdjustEventToken () {
        this.adjustEventToken_ = getDefaultInstance().getAdjustEventToken();
    }

    private void setAdjustEventToken (String value) {
        value.getClass();
        this.adjustEventToken_ = value;
    }

    private void setAdjustEventTokenBytes (ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.adjustEventToken_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod (GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OmsgTrackAdjustEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] fields = new Object[1];
                fields[0] = "adjustEventToken_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", fields);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OmsgTrackAdjustEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (OmsgTrackAdjustEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override
    public String getAdjustEventToken () {
        return this.adjustEventToken_;
    }

    @Override
    public ByteString getAdjustEventTokenBytes () {
        return ByteString.copyFromUtf8(this.adjustEventToken_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OmsgTrackAdjustEvent, Builder>
            implements OmsgTrackAdjustEventOrBuilder {

        private Builder () {
            super(OmsgTrackAdjustEvent.getDefaultInstanceForBuilder());
        }

        public Builder clearAdjustEventToken () {
            copyOnWrite();
            OmsgTrackAdjustEvent.clearAdjustEventToken2(instance);
            return this;
        }

        @Override
        public String getAdjustEventToken () {
            return instance.getAdjustEventToken();
        }

        @Override
        public ByteString getAdjustEventTokenBytes () {
            return instance.getAdjustEventTokenBytes();
        }

        public Builder setAdjustEventToken (String value) {
            copyOnWrite();
            OmsgTrackAdjustEvent.setAdjustEventToken2(instance, value);
            return this;
        }

        public Builder setAdjustEventTokenBytes (ByteString value) {
            copyOnWrite();
            OmsgTrackAdjustEvent.setAdjustEventTokenBytes2(instance, value);
            return this;
        }
    }
}
