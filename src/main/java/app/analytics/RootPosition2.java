package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RootPosition2 extends GeneratedMessageLite<RootPosition2, RootPosition2.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RootPosition2> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 5;
    public static final int ROOT_X_FIELD_NUMBER = 1;
    public static final int ROOT_Y_FIELD_NUMBER = 2;
    public static final int ROOT_Z_FIELD_NUMBER = 3;
    public static final int WRS_ID_FIELD_NUMBER = 4;
    private static final RootPosition2 DEFAULT_INSTANCE = new RootPosition2();
    private double rootX_;
    private double rootY_;
    private double rootZ_;
    private String wrsId_ = "";
    private String roomId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<RootPosition2, RootPosition2.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(RootPosition2.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RootPosition2.class, DEFAULT_INSTANCE);
    }

    public static RootPosition2 getDefaultInstance() {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0000\u0002\u0000\u0003\u0000\u0004\u0208\u0005\u0208", new Object[]{"rootX_", "rootY_", "rootZ_", "wrsId_", "roomId_"});
            case 3:
                return new RootPosition2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RootPosition2> parser = PARSER;
                if (parser == null) {
                    synchronized (RootPosition2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RootPosition2>(DEFAULT_INSTANCE);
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
