package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProviderRequest extends GeneratedMessageLite<ProviderRequest, ProviderRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ProviderRequest> PARSER = null;
    public static final int PROVIDER_FIELD_NUMBER = 1;
    private static final ProviderRequest DEFAULT_INSTANCE = new ProviderRequest();
    private String provider_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ProviderRequest, ProviderRequest.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ProviderRequest.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProviderRequest.class, DEFAULT_INSTANCE);
    }

    public static ProviderRequest getDefaultInstance() {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"provider_"});
            case 3:
                return new ProviderRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ProviderRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ProviderRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ProviderRequest>(DEFAULT_INSTANCE);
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
