package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MaxTickReportMessage extends GeneratedMessageLite<MaxTickReportMessage, MaxTickReportMessage.Builder> implements MessageLiteOrBuilder {
    private static final MaxTickReportMessage DEFAULT_INSTANCE = new MaxTickReportMessage();
    public static final int MAX_TICK_MS_FIELD_NUMBER = 2;
    private double maxTickMs_;
    private static volatile Parser<MaxTickReportMessage> PARSER;
    public static final int REASON_FIELD_NUMBER = 1;
    private String reason_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<MaxTickReportMessage, MaxTickReportMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(MaxTickReportMessage.getDefaultInstance());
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\0", new Object[]{"reason_", "maxTickMs_"});
            case 3:
                return new MaxTickReportMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MaxTickReportMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (MaxTickReportMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<MaxTickReportMessage> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static MaxTickReportMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MaxTickReportMessage.class, DEFAULT_INSTANCE);
    }
}
