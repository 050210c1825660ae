package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SourceRequest extends GeneratedMessageLite<SourceRequest, SourceRequest.Builder> implements MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 1;
    private static volatile Parser<SourceRequest> PARSER;
    private static final SourceRequest DEFAULT_INSTANCE = new SourceRequest();
    private String from_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<SourceRequest, SourceRequest.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SourceRequest.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SourceRequest.class, DEFAULT_INSTANCE);
    }

    public static SourceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"from_"});
            case 3:
                return new SourceRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SourceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SourceRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SourceRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
