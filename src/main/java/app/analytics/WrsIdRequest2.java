package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WrsIdRequest2 extends GeneratedMessageLite<WrsIdRequest2, WrsIdRequest2.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<WrsIdRequest2> PARSER;
    public static final int WRS_ID_FIELD_NUMBER = 1;
    private static final WrsIdRequest2 DEFAULT_INSTANCE = new WrsIdRequest2();
    private String wrsId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<WrsIdRequest2, WrsIdRequest2.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(WrsIdRequest2.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WrsIdRequest2.class, DEFAULT_INSTANCE);
    }

    public static WrsIdRequest2 getDefaultInstance() {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"wrsId_"});
            case 3:
                return new WrsIdRequest2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WrsIdRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized (WrsIdRequest2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<WrsIdRequest2>(DEFAULT_INSTANCE);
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
