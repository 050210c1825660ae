package app.analytics;

public final class WrsQuery extends com.google.protobuf.GeneratedMessageLite<WrsQuery, WrsQuery.WrsQueryBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final WrsQuery DEFAULT_INSTANCE;
    public static final int WRS_ID_FIELD_NUMBER = 1;
    
    private String wrsId_ = "";
    
    public static final class WrsQueryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<WrsQuery, WrsQueryBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public WrsQueryBuilder() {
            super(WrsQuery.getDefaultInstance());
        }
    }
    
    public static WrsQuery getDefaultInstance() {
        return WrsQuery.DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<WrsQuery> PARSER;
    
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new WrsQuery();
            }
            case 4: { // new builder
                return new WrsQueryBuilder();
            }
            case 2: { // build message info
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(WrsQuery.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] { "wrsId_" });
            }
            case 5: { // get default instance
                return WrsQuery.DEFAULT_INSTANCE;
            }
            case 6: { // get parser
                com.google.protobuf.Parser<WrsQuery> parser2 = WrsQuery.PARSER;
                if (parser2 == null) {
                    synchronized (WrsQuery.class) {
                        if ((parser2 = WrsQuery.PARSER) == null) {
                            parser2 = (WrsQuery.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<WrsQuery>(WrsQuery.DEFAULT_INSTANCE));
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
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(WrsQuery.class, DEFAULT_INSTANCE = new WrsQuery());
    }
}
