package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TargetRoomRequest extends GeneratedMessageLite<TargetRoomRequest, TargetRoomRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<TargetRoomRequest> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int TARGET_UUID_FIELD_NUMBER = 1;
    private static final TargetRoomRequest DEFAULT_INSTANCE = new TargetRoomRequest();
    private String targetUuid_ = "";
    private String roomId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<TargetRoomRequest, TargetRoomRequest.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(TargetRoomRequest.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TargetRoomRequest.class, DEFAULT_INSTANCE);
    }

    public static TargetRoomRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"targetUuid_", "roomId_"});
            case 3:
                return new TargetRoomRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TargetRoomRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TargetRoomRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TargetRoomRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
