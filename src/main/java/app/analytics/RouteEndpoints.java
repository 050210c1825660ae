package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RouteEndpoints extends GeneratedMessageLite<RouteEndpoints, RouteEndpoints.Builder> implements MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 1;
    private static volatile Parser<RouteEndpoints> PARSER = null;
    public static final int TO_FIELD_NUMBER = 2;
    private static final RouteEndpoints DEFAULT_INSTANCE = new RouteEndpoints();
    private String from_ = "";
    private String to_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<RouteEndpoints, RouteEndpoints.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(RouteEndpoints.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RouteEndpoints.class, DEFAULT_INSTANCE);
    }

    public static RouteEndpoints getDefaultInstance() {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"from_", "to_"});
            case 3:
                return new RouteEndpoints();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RouteEndpoints> parser = PARSER;
                if (parser == null) {
                    synchronized (RouteEndpoints.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RouteEndpoints>(DEFAULT_INSTANCE);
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
