package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FromMessage extends GeneratedMessageLite<FromMessage, FromMessage.FromMessageBuilder> implements MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 1;
    private static final FromMessage DEFAULT_INSTANCE;
    private static volatile Parser<FromMessage> PARSER = null;
    private String from_ = "";

    public static final class FromMessageBuilder extends GeneratedMessageLite.Builder<FromMessage, FromMessageBuilder> implements MessageLiteOrBuilder {
        public FromMessageBuilder() {
            super(FromMessage.getDefaultInstance());
        }

        public final void setFrom(String str) {
            copyOnWrite();
            FromMessage.setFrom(this.instance, str);
        }
    }

    static {
        FromMessage fromMessage = new FromMessage();
        DEFAULT_INSTANCE = fromMessage;
        GeneratedMessageLite.registerDefaultInstance(FromMessage.class, fromMessage);
    }

    public static void setFrom(FromMessage fromMessage, String str) {
        fromMessage.getClass();
        str.getClass();
        fromMessage.from_ = str;
    }

    public static FromMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FromMessageBuilder newBuilder() {
        return (FromMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Cases follow the ordinals of GeneratedMessageLite.MethodToInvoke.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"from_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", fields);
            }
            case 3:
                return new FromMessage();
            case 4:
                return new FromMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<FromMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FromMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
