package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeeplinkMessage extends GeneratedMessageLite<DeeplinkMessage, DeeplinkMessage.Builder> implements MessageLiteOrBuilder {
    private static final DeeplinkMessage DEFAULT_INSTANCE = new DeeplinkMessage();
    public static final int DEEPLINK_FIELD_NUMBER = 1;
    private String deeplink_ = "";
    private static volatile Parser<DeeplinkMessage> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<DeeplinkMessage, DeeplinkMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DeeplinkMessage.getDefaultInstance());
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"deeplink_"});
            case 3:
                return new DeeplinkMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeeplinkMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DeeplinkMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<DeeplinkMessage> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static DeeplinkMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DeeplinkMessage.class, DEFAULT_INSTANCE);
    }
}
