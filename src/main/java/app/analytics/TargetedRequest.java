package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TargetedRequest extends GeneratedMessageLite<TargetedRequest, TargetedRequest.Builder> implements MessageLiteOrBuilder {
    private static final TargetedRequest DEFAULT_INSTANCE;
    private static volatile Parser<TargetedRequest> PARSER;
    public static final int TARGET_UUID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    private String targetUuid_ = "";
    private String type_ = "";

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TargetedRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"targetUuid_", "type_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TargetedRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TargetedRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        TargetedRequest defaultInstance = new TargetedRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TargetedRequest.class, defaultInstance);
    }

    public static TargetedRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TargetedRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(TargetedRequest.DEFAULT_INSTANCE);
        }
    }
}
