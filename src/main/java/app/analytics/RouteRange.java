package app.analytics;

public final class RouteRange extends com.google.protobuf.GeneratedMessageLite<RouteRange, RouteRange.RouteRangeBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final RouteRange DEFAULT_INSTANCE;
    public static final int FROM_FIELD_NUMBER = 1;
    public static final int TO_FIELD_NUMBER = 2;
    
    private String from_ = "";
    private String to_ = "";
    
    public static final class RouteRangeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<RouteRange, RouteRangeBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public RouteRangeBuilder() {
            super(RouteRange.getDefaultInstance());
        }
    }
    
    public static RouteRange getDefaultInstance() {
        return RouteRange.DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<RouteRange> PARSER;
    
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new RouteRange();
            }
            case 4: { // new builder
                return new RouteRangeBuilder();
            }
            case 2: { // build message info
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(RouteRange.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[] { "from_", "to_" });
            }
            case 5: { // get default instance
                return RouteRange.DEFAULT_INSTANCE;
            }
            case 6: { // get parser
                com.google.protobuf.Parser<RouteRange> parser2 = RouteRange.PARSER;
                if (parser2 == null) {
                    synchronized (RouteRange.class) {
                        if ((parser2 = RouteRange.PARSER) == null) {
                            parser2 = (RouteRange.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<RouteRange>(RouteRange.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser2;
            }
            case 0: { // get memoized is-initialized
                return (byte)1;
            }
            case 1: { // set memoized is-initialized
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(RouteRange.class, DEFAULT_INSTANCE = new RouteRange());
    }
}
