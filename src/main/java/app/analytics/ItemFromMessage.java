package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemFromMessage extends GeneratedMessageLite<ItemFromMessage, ItemFromMessage.Builder> implements MessageLiteOrBuilder {
    private static final ItemFromMessage DEFAULT_INSTANCE = new ItemFromMessage();
    public static final int FROM_FIELD_NUMBER = 1;
    private String from_ = "";
    public static final int ITEM_TEMPLATE_ID_FIELD_NUMBER = 2;
    private String itemTemplateId_ = "";
    private static volatile Parser<ItemFromMessage> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<ItemFromMessage, ItemFromMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ItemFromMessage.getDefaultInstance());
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"from_", "itemTemplateId_"});
            case 3:
                return new ItemFromMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ItemFromMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemFromMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ItemFromMessage> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static ItemFromMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemFromMessage.class, DEFAULT_INSTANCE);
    }
}
