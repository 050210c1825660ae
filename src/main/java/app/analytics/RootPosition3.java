package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RootPosition3 extends GeneratedMessageLite<RootPosition3, RootPosition3.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RootPosition3> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 5;
    public static final int ROOT_X_FIELD_NUMBER = 1;
    public static final int ROOT_Y_FIELD_NUMBER = 2;
    public static final int ROOT_Z_FIELD_NUMBER = 3;
    public static final int WRS_ID_FIELD_NUMBER = 4;
    private static final RootPosition3 DEFAULT_INSTANCE = new RootPosition3();
    private double rootX_;
    private double rootY_;
    private double rootZ_;
    private String wrsId_ = "";
    private String roomId_ = "";

    public static RootPosition3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RootPosition3, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(RootPosition3.DEFAULT_INSTANCE);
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000\u0004\u0208\u0005\u0208", new Object[]{"rootX_", "rootY_", "rootZ_", "wrsId_", "roomId_"});
            case 3:
                return new RootPosition3();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RootPosition3> parser = PARSER;
                if (parser == null) {
                    synchronized (RootPosition3.class) {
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
        GeneratedMessageLite.registerDefaultInstance(RootPosition3.class, DEFAULT_INSTANCE);
    }
}
