package app.analytics;

public final class ProductUgcRef2 extends
        com.google.protobuf.GeneratedMessageLite<
                ProductUgcRef2, ProductUgcRef2.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    public ProductUgcRef2() {
    }
    public static final int FROM_FIELD_NUMBER = 1;
    private String from_ = "";
    public static final int PRODUCT_UGC_ID_FIELD_NUMBER = 2;
    private String productUgcId_ = "";
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ProductUgcRef2();
            }
            case NEW_BUILDER: {
                return new ProductUgcRef2.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "from_",
                        "productUgcId_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000"
                                + "\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ProductUgcRef2> parser = PARSER;
                if (parser == null) {
                    synchronized (ProductUgcRef2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<ProductUgcRef2>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ProductUgcRef2 DEFAULT_INSTANCE;
    static {
        ProductUgcRef2 defaultInstance = new ProductUgcRef2();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ProductUgcRef2.class, defaultInstance);
    }

    public static ProductUgcRef2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ProductUgcRef2> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ProductUgcRef2, Builder>
            implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
