package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UrlRequest2 extends GeneratedMessageLite<UrlRequest2, UrlRequest2.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<UrlRequest2> PARSER;
    public static final int URL_FIELD_NUMBER = 1;
    private static final UrlRequest2 DEFAULT_INSTANCE = new UrlRequest2();
    private String url_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<UrlRequest2, UrlRequest2.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UrlRequest2.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UrlRequest2.class, DEFAULT_INSTANCE);
    }

    public static UrlRequest2 getDefaultInstance() {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"url_"});
            case 3:
                return new UrlRequest2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UrlRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized (UrlRequest2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UrlRequest2>(DEFAULT_INSTANCE);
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
