package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UrlRequest3 extends GeneratedMessageLite<UrlRequest3, UrlRequest3.UrlRequestBuilder> implements MessageLiteOrBuilder {
    private static final UrlRequest3 DEFAULT_INSTANCE = new UrlRequest3();
    private static volatile Parser<UrlRequest3> PARSER = null;
    public static final int URL_FIELD_NUMBER = 1;
    public static final int WRS_ID_FIELD_NUMBER = 2;
    private String url_ = "";
    private String wrsId_ = "";

    public static final class UrlRequestBuilder extends GeneratedMessageLite.Builder<UrlRequest3, UrlRequestBuilder> implements MessageLiteOrBuilder {
        public UrlRequestBuilder() {
            super(UrlRequest3.getDefaultInstance());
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"url_", "wrsId_"});
            case 3:
                return new UrlRequest3();
            case 4:
                return new UrlRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UrlRequest3> parser = PARSER;
                if (parser == null) {
                    synchronized (UrlRequest3.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UrlRequest3.class, DEFAULT_INSTANCE);
    }

    public static UrlRequest3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
