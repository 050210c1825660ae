package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GimmickRoomEvent extends GeneratedMessageLite<GimmickRoomEvent, GimmickRoomEvent.Builder> implements MessageLiteOrBuilder {
    public static final int GIMMICK_ID_FIELD_NUMBER = 1;
    private static final GimmickRoomEvent DEFAULT_INSTANCE = new GimmickRoomEvent();
    private static volatile Parser<GimmickRoomEvent> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int WRS_ID_FIELD_NUMBER = 2;
    private String gimmickId_ = "";
    private String wrsId_ = "";
    private String roomId_ = "";

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GimmickRoomEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"gimmickId_", "wrsId_", "roomId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", objects);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GimmickRoomEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (GimmickRoomEvent.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GimmickRoomEvent.class, DEFAULT_INSTANCE);
    }

    public static GimmickRoomEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GimmickRoomEvent, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GimmickRoomEvent.DEFAULT_INSTANCE);
        }
    }
}
