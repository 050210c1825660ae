package app.analytics;

public final class ProductUgc extends com.google.protobuf.GeneratedMessageLite<ProductUgc, ProductUgc.ProductUgcBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ProductUgc DEFAULT_INSTANCE;
    public static final int PRODUCT_UGC_ID_FIELD_NUMBER = 1;
    public static final int WRS_ID_FIELD_NUMBER = 2;
    
    private String productUgcId_ = "";
    private String wrsId_ = "";
    
    public static final class ProductUgcBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ProductUgc, ProductUgcBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public ProductUgcBuilder() {
            super(ProductUgc.getDefaultInstance());
        }
    }
    
    public static ProductUgc getDefaultInstance() {
        return ProductUgc.DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<ProductUgc> PARSER;
    
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new ProductUgc();
            }
            case 4: { // new builder
                return new ProductUgcBuilder();
            }
            case 2: { // build message info
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(ProductUgc.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[] { "productUgcId_", "wrsId_" });
            }
            case 5: { // get default instance
                return ProductUgc.DEFAULT_INSTANCE;
            }
            case 6: { // get parser
                com.google.protobuf.Parser<ProductUgc> parser2 = ProductUgc.PARSER;
                if (parser2 == null) {
                    synchronized (ProductUgc.class) {
                        if ((parser2 = ProductUgc.PARSER) == null) {
                            parser2 = (ProductUgc.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ProductUgc>(ProductUgc.DEFAULT_INSTANCE));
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
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ProductUgc.class, DEFAULT_INSTANCE = new ProductUgc());
    }
}
