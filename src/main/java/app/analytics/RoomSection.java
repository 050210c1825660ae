package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RoomSection extends GeneratedMessageLite<RoomSection, RoomSection.RoomSectionBuilder> implements MessageLiteOrBuilder {
    private static final RoomSection DEFAULT_INSTANCE = new RoomSection();
    public static final int POSITION_FIELD_NUMBER = 4;
    private static volatile Parser<RoomSection> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int SECTION_FIELD_NUMBER = 3;
    public static final int WRS_ID_FIELD_NUMBER = 1;
    private int position_ = 0;
    private String roomId_ = "";
    private String section_ = "";
    private String wrsId_ = "";

    public static final class RoomSectionBuilder extends GeneratedMessageLite.Builder<RoomSection, RoomSectionBuilder> implements MessageLiteOrBuilder {
        public RoomSectionBuilder() {
            super(RoomSection.getDefaultInstance());
        }

        public final void setPosition(int value) {
            copyOnWrite();
            RoomSection.setPosition(this.instance, value);
        }

        public final void setRoomId(String value) {
            copyOnWrite();
            RoomSection.setRoomId(this.instance, value);
        }

        public final void setSection(String value) {
            copyOnWrite();
            RoomSection.setSection(this.instance, value);
        }

        public final void setWrsId(String value) {
            copyOnWrite();
            RoomSection.setWrsId(this.instance, value);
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
                // Encoded field layout consumed by the protobuf lite runtime.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u000b", new Object[]{"wrsId_", "roomId_", "section_", "position_"});
            case 3:
                return new RoomSection();
            case 4:
                return new RoomSectionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RoomSection> parser = PARSER;
                if (parser == null) {
                    synchronized (RoomSection.class) {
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

    public static void setPosition(RoomSection message, int value) {
        message.position_ = value;
    }

    public static void setRoomId(RoomSection message, String value) {
        value.getClass();
        message.roomId_ = value;
    }

    public static void setSection(RoomSection message, String value) {
        value.getClass();
        message.section_ = value;
    }

    public static void setWrsId(RoomSection message, String value) {
        value.getClass();
        message.wrsId_ = value;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RoomSection.class, DEFAULT_INSTANCE);
    }

    public static RoomSection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RoomSectionBuilder newBuilder() {
        return (RoomSectionBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
