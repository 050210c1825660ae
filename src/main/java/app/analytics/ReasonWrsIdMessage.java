package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReasonWrsIdMessage extends GeneratedMessageLite<ReasonWrsIdMessage, ReasonWrsIdMessage.Builder> implements MessageLiteOrBuilder {
    private static final ReasonWrsIdMessage DEFAULT_INSTANCE = new ReasonWrsIdMessage();
    public static final int REASON_FIELD_NUMBER = 1;
    private static volatile Parser<ReasonWrsIdMessage> PARSER;
    private String reason_ = "";
    public static final int WRS_ID_FIELD_NUMBER = 2;
    private String wrsId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ReasonWrsIdMessage, ReasonWrsIdMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ReasonWrsIdMessage.getDefaultInstance());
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"reason_", "wrsId_"});
            case 3:
                return new ReasonWrsIdMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ReasonWrsIdMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ReasonWrsIdMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ReasonWrsIdMessage> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static ReasonWrsIdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ReasonWrsIdMessage.class, DEFAULT_INSTANCE);
    }
}
