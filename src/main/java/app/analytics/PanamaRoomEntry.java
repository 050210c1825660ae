package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PanamaRoomEntry extends GeneratedMessageLite<PanamaRoomEntry, PanamaRoomEntry.Builder> implements MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 1;
    private static volatile Parser<PanamaRoomEntry> PARSER = null;
    public static final int WRS_ID_FIELD_NUMBER = 2;
    private static final PanamaRoomEntry DEFAULT_INSTANCE = new PanamaRoomEntry();
    private String from_ = "";
    private String wrsId_ = "";

    public static void setFrom(PanamaRoomEntry message, String str) {
        message.from_ = str;
    }

    public static void setWrsId(PanamaRoomEntry message, String str) {
        // Null values are rejected.
        str.getClass();
        message.wrsId_ = str;
    }

    public static PanamaRoomEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PanamaRoomEntry, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PanamaRoomEntry.DEFAULT_INSTANCE);
        }

        public final Builder setFrom(String str) {
            copyOnWrite();
            PanamaRoomEntry.setFrom(this.instance, str);
            return this;
        }

        public final Builder setWrsId(String str) {
            copyOnWrite();
            PanamaRoomEntry.setWrsId(this.instance, str);
            return this;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"from_", "wrsId_"});
            case 3:
                return new PanamaRoomEntry();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PanamaRoomEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (PanamaRoomEntry.class) {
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PanamaRoomEntry.class, DEFAULT_INSTANCE);
    }
}
