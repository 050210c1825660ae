package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WrsIdTransferMessage extends GeneratedMessageLite<WrsIdTransferMessage, WrsIdTransferMessage.Builder> implements MessageLiteOrBuilder {
    private static final WrsIdTransferMessage DEFAULT_INSTANCE = new WrsIdTransferMessage();
    public static final int FROM_WRS_ID_FIELD_NUMBER = 1;
    private String fromWrsId_ = "";
    private static volatile Parser<WrsIdTransferMessage> PARSER;
    public static final int TO_WRS_ID_FIELD_NUMBER = 2;
    private String toWrsId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<WrsIdTransferMessage, WrsIdTransferMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(WrsIdTransferMessage.getDefaultInstance());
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"fromWrsId_", "toWrsId_"});
            case 3:
                return new WrsIdTransferMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WrsIdTransferMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (WrsIdTransferMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<WrsIdTransferMessage> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static WrsIdTransferMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WrsIdTransferMessage.class, DEFAULT_INSTANCE);
    }
}
