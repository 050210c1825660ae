package app.analytics;

public final class OriginalItemTemplate2 extends com.google.protobuf.GeneratedMessageLite<OriginalItemTemplate2, OriginalItemTemplate2.OriginalItemTemplateBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final OriginalItemTemplate2 DEFAULT_INSTANCE;
    public static final int ORIGINAL_ITEM_TEMPLATE_ID_FIELD_NUMBER = 1;
    
    private String originalItemTemplateId_ = "";
    
    public static final class OriginalItemTemplateBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<OriginalItemTemplate2, OriginalItemTemplateBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public OriginalItemTemplateBuilder() {
            super(OriginalItemTemplate2.getDefaultInstance());
        }
    }
    
    public static OriginalItemTemplate2 getDefaultInstance() {
        return OriginalItemTemplate2.DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<OriginalItemTemplate2> PARSER;
    
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new OriginalItemTemplate2();
            }
            case 4: { // new builder
                return new OriginalItemTemplateBuilder();
            }
            case 2: { // build message info
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(OriginalItemTemplate2.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] { "originalItemTemplateId_" });
            }
            case 5: { // get default instance
                return OriginalItemTemplate2.DEFAULT_INSTANCE;
            }
            case 6: { // get parser
                com.google.protobuf.Parser<OriginalItemTemplate2> parser2 = OriginalItemTemplate2.PARSER;
                if (parser2 == null) {
                    synchronized (OriginalItemTemplate2.class) {
                        if ((parser2 = OriginalItemTemplate2.PARSER) == null) {
                            parser2 = (OriginalItemTemplate2.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<OriginalItemTemplate2>(OriginalItemTemplate2.DEFAULT_INSTANCE));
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
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(OriginalItemTemplate2.class, DEFAULT_INSTANCE = new OriginalItemTemplate2());
    }
}
