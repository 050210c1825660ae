package app.analytics;

public final class ProductUgcOrigin extends com.google.protobuf.GeneratedMessageLite<ProductUgcOrigin, ProductUgcOrigin.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<ProductUgcOrigin> PARSER = null;
    public static final int PRODUCT_UGC_ID_FIELD_NUMBER = 2;
    private static final ProductUgcOrigin DEFAULT_INSTANCE = new ProductUgcOrigin();
    private String from_ = "";
    private String productUgcId_ = "";

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke f_2Var, Object obj, Object obj2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke.
        switch (f_2Var.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"from_", "productUgcId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objArr);
            case 3:
                return new ProductUgcOrigin();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser<ProductUgcOrigin> x0_2Var = PARSER;
                if (x0_2Var == null) {
                    synchronized (ProductUgcOrigin.class) {
                        x0_2Var = PARSER;
                        if (x0_2Var == null) {
                            x0_2Var = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = x0_2Var;
                        }
                    }
                }
                return x0_2Var;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ProductUgcOrigin, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(ProductUgcOrigin.getDefaultInstance());
        }
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ProductUgcOrigin.class, DEFAULT_INSTANCE);
    }

    public static ProductUgcOrigin getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
