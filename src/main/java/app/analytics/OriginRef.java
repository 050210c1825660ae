package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OriginRef extends GeneratedMessageLite<OriginRef, OriginRef.Builder> implements MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 1;
    private static volatile Parser<OriginRef> PARSER;
    private static final OriginRef DEFAULT_INSTANCE = new OriginRef();
    private String from_ = "";

    public static OriginRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OriginRef, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(OriginRef.DEFAULT_INSTANCE);
        }
    }

    // Answers the protobuf-lite runtime's requests, selected by MethodToInvoke ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"from_"});
            case 3:
                return new OriginRef();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<OriginRef> parser = PARSER;
                if (parser == null) {
                    synchronized (OriginRef.class) {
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
        GeneratedMessageLite.registerDefaultInstance(OriginRef.class, DEFAULT_INSTANCE);
    }
}
