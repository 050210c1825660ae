package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UrlRequest extends GeneratedMessageLite<UrlRequest, UrlRequest.UrlRequestBuilder> implements MessageLiteOrBuilder {
    private static final UrlRequest DEFAULT_INSTANCE;
    private static volatile Parser<UrlRequest> PARSER = null;
    public static final int URL_FIELD_NUMBER = 1;
    public static final int WRS_ID_FIELD_NUMBER = 2;
    private String url_ = "";
    private String wrsId_ = "";

    public static final class UrlRequestBuilder extends GeneratedMessageLite.Builder<UrlRequest, UrlRequestBuilder> implements MessageLiteOrBuilder {
        public UrlRequestBuilder() {
            super(UrlRequest.getDefaultInstance());
        }
    }

    static {
        UrlRequest urlRequest = new UrlRequest();
        DEFAULT_INSTANCE = urlRequest;
        GeneratedMessageLite.registerDefaultInstance(UrlRequest.class, urlRequest);
    }

    public static UrlRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                Object[] fields = {"url_", "wrsId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", fields);
            }
            case 3:
                return new UrlRequest();
            case 4:
                return new UrlRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<UrlRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UrlRequest.class) {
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
