package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomIdMessage extends GeneratedMessageLite<RoomIdMessage, RoomIdMessage.Builder> implements MessageLiteOrBuilder {
    private static final RoomIdMessage DEFAULT_INSTANCE = new RoomIdMessage();
    private static volatile Parser<RoomIdMessage> PARSER;
    public static final int ROOM_ID_FIELD_NUMBER = 1;
    private String roomId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<RoomIdMessage, RoomIdMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(RoomIdMessage.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"roomId_"});
            case 3:
                return new RoomIdMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RoomIdMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomIdMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<RoomIdMessage> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static RoomIdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomIdMessage.class, DEFAULT_INSTANCE);
    }
}
