package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MessageRef extends GeneratedMessageLite<MessageRef, MessageRef.MessageRefBuilder> implements MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 2;
    private static final MessageRef DEFAULT_INSTANCE = new MessageRef();
    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    private static volatile Parser<MessageRef> PARSER;
    private String messageId_ = "";
    private String from_ = "";

    public static final class MessageRefBuilder extends GeneratedMessageLite.Builder<MessageRef, MessageRefBuilder> implements MessageLiteOrBuilder {
        public MessageRefBuilder() {
            super(MessageRef.getDefaultInstance());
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
                // Encoded field layout consumed by the protobuf lite runtime.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"messageId_", "from_"});
            case 3:
                return new MessageRef();
            case 4:
                return new MessageRefBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MessageRef> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageRef.class) {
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
        GeneratedMessageLite.registerDefaultInstance(MessageRef.class, DEFAULT_INSTANCE);
    }

    public static MessageRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
