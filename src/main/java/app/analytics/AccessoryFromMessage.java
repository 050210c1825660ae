package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccessoryFromMessage extends GeneratedMessageLite<AccessoryFromMessage, AccessoryFromMessage.Builder> implements MessageLiteOrBuilder {
    public static final int ACCESSORY_TEMPLATE_ID_FIELD_NUMBER = 2;
    private static final AccessoryFromMessage DEFAULT_INSTANCE = new AccessoryFromMessage();
    public static final int FROM_FIELD_NUMBER = 1;
    private String accessoryTemplateId_ = "";
    private String from_ = "";
    private static volatile Parser<AccessoryFromMessage> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<AccessoryFromMessage, AccessoryFromMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(AccessoryFromMessage.getDefaultInstance());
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"from_", "accessoryTemplateId_"});
            case 3:
                return new AccessoryFromMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AccessoryFromMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AccessoryFromMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<AccessoryFromMessage> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static AccessoryFromMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AccessoryFromMessage.class, DEFAULT_INSTANCE);
    }
}
