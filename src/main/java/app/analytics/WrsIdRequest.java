package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WrsIdRequest extends GeneratedMessageLite<WrsIdRequest, WrsIdRequest.WrsIdRequestBuilder> implements MessageLiteOrBuilder {
    private static final WrsIdRequest DEFAULT_INSTANCE;
    private static volatile Parser<WrsIdRequest> PARSER = null;
    public static final int WRS_ID_FIELD_NUMBER = 1;
    private String wrsId_ = "";

    public static final class WrsIdRequestBuilder extends GeneratedMessageLite.Builder<WrsIdRequest, WrsIdRequestBuilder> implements MessageLiteOrBuilder {
        public WrsIdRequestBuilder() {
            super(WrsIdRequest.getDefaultInstance());
        }
    }

    static {
        WrsIdRequest wrsIdRequest = new WrsIdRequest();
        DEFAULT_INSTANCE = wrsIdRequest;
        GeneratedMessageLite.registerDefaultInstance(WrsIdRequest.class, wrsIdRequest);
    }

    public static WrsIdRequest getDefaultInstance() {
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
                Object[] fields = {"wrsId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", fields);
            }
            case 3:
                return new WrsIdRequest();
            case 4:
                return new WrsIdRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<WrsIdRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (WrsIdRequest.class) {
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
