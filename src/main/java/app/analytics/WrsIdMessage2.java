package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WrsIdMessage2 extends GeneratedMessageLite<WrsIdMessage2, WrsIdMessage2.Builder> implements MessageLiteOrBuilder {
    private static final WrsIdMessage2 DEFAULT_INSTANCE = new WrsIdMessage2();
    private static volatile Parser<WrsIdMessage2> PARSER;
    public static final int WRS_ID_FIELD_NUMBER = 1;
    private String wrsId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<WrsIdMessage2, WrsIdMessage2.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(WrsIdMessage2.getDefaultInstance());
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"wrsId_"});
            case 3:
                return new WrsIdMessage2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WrsIdMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (WrsIdMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<WrsIdMessage2> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static WrsIdMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WrsIdMessage2.class, DEFAULT_INSTANCE);
    }
}
