package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PrimitiveFieldsMessage extends GeneratedMessageLite<PrimitiveFieldsMessage, PrimitiveFieldsMessage.Builder> implements MessageLiteOrBuilder {
    private static final PrimitiveFieldsMessage DEFAULT_INSTANCE = new PrimitiveFieldsMessage();
    public static final int BOOL_FIELD_FIELD_NUMBER = 4;
    private boolean boolField_;
    private double doubleField_;
    public static final int DOUBLE_FIELD_FIELD_NUMBER = 1;
    public static final int INT64_FIELD_FIELD_NUMBER = 2;
    private long int64Field_;
    private static volatile Parser<PrimitiveFieldsMessage> PARSER;
    public static final int STRING_FIELD_FIELD_NUMBER = 3;
    private String stringField_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PrimitiveFieldsMessage, PrimitiveFieldsMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PrimitiveFieldsMessage.getDefaultInstance());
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\0\u0002\u0002\u0003\u0208\u0004\u0007", new Object[]{"doubleField_", "int64Field_", "stringField_", "boolField_"});
            case 3:
                return new PrimitiveFieldsMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PrimitiveFieldsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PrimitiveFieldsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<PrimitiveFieldsMessage> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static PrimitiveFieldsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PrimitiveFieldsMessage.class, DEFAULT_INSTANCE);
    }
}
