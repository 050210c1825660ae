package app.analytics;

public final class WrsRef extends com.google.protobuf.GeneratedMessageLite<WrsRef, WrsRef.WrsRefBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final WrsRef DEFAULT_INSTANCE;
    public static final int WRS_ID_FIELD_NUMBER = 1;
    
    private String wrsId_ = "";
    
    public static final class WrsRefBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<WrsRef, WrsRefBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public WrsRefBuilder() {
            super(WrsRef.getDefaultInstance());
        }
    }
    
    public static WrsRef getDefaultInstance() {
        return WrsRef.DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<WrsRef> PARSER;
    
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new WrsRef();
            }
            case 4: { // new builder
                return new WrsRefBuilder();
            }
            case 2: { // build message info
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(WrsRef.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] { "wrsId_" });
            }
            case 5: { // get default instance
                return WrsRef.DEFAULT_INSTANCE;
            }
            case 6: { // get parser
                com.google.protobuf.Parser<WrsRef> parser2 = WrsRef.PARSER;
                if (parser2 == null) {
                    synchronized (WrsRef.class) {
                        if ((parser2 = WrsRef.PARSER) == null) {
                            parser2 = (WrsRef.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<WrsRef>(WrsRef.DEFAULT_INSTANCE));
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
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(WrsRef.class, DEFAULT_INSTANCE = new WrsRef());
    }
}
