package app.analytics;

public final class GoodsEntry extends com.google.protobuf.GeneratedMessageLite<GoodsEntry, GoodsEntry.GoodsEntryBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final GoodsEntry DEFAULT_INSTANCE;
    public static final int GOODS_PRODUCT_ID_FIELD_NUMBER = 1;
    public static final int ENTRY_ID_FIELD_NUMBER = 2;
    public static final int WRS_ID_FIELD_NUMBER = 3;
    
    private String goodsProductId_ = "";
    private String entryId_ = "";
    private String wrsId_ = "";
    
    public static final class GoodsEntryBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<GoodsEntry, GoodsEntryBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public GoodsEntryBuilder() {
            super(GoodsEntry.getDefaultInstance());
        }
    }
    
    public static GoodsEntry getDefaultInstance() {
        return GoodsEntry.DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<GoodsEntry> PARSER;
    
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new GoodsEntry();
            }
            case 4: { // new builder
                return new GoodsEntryBuilder();
            }
            case 2: { // build message info
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(GoodsEntry.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[] { "goodsProductId_", "entryId_", "wrsId_" });
            }
            case 5: { // get default instance
                return GoodsEntry.DEFAULT_INSTANCE;
            }
            case 6: { // get parser
                com.google.protobuf.Parser<GoodsEntry> parser2 = GoodsEntry.PARSER;
                if (parser2 == null) {
                    synchronized (GoodsEntry.class) {
                        if ((parser2 = GoodsEntry.PARSER) == null) {
                            parser2 = (GoodsEntry.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<GoodsEntry>(GoodsEntry.DEFAULT_INSTANCE));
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
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(GoodsEntry.class, DEFAULT_INSTANCE = new GoodsEntry());
    }
}
