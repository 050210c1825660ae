package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserRequest extends GeneratedMessageLite<UserRequest, UserRequest.Builder> implements MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 3;
    private static volatile Parser<UserRequest> PARSER;
    public static final int REQUESTTYPE_FIELD_NUMBER = 2;
    public static final int TARGETUSERID_FIELD_NUMBER = 1;
    private static final UserRequest DEFAULT_INSTANCE = new UserRequest();
    private String targetUserId_ = "";
    private String requestType_ = "";
    private String from_ = "";

    public static UserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserRequest.DEFAULT_INSTANCE);
        }
    }

    // Answers the protobuf-lite runtime's requests, selected by MethodToInvoke ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"targetUserId_", "requestType_", "from_"});
            case 3:
                return new UserRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UserRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserRequest.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(UserRequest.class, DEFAULT_INSTANCE);
    }
}
