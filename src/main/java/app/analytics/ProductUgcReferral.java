package app.analytics;

public final class ProductUgcReferral extends com.google.protobuf.GeneratedMessageLite<ProductUgcReferral, ProductUgcReferral.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<ProductUgcReferral> PARSER = null;
    public static final int PRODUCT_UGC_ID_FIELD_NUMBER = 2;
    public static final int WRS_ID_FIELD_NUMBER = 3;
    private static final ProductUgcReferral DEFAULT_INSTANCE = new ProductUgcReferral();
    private String from_ = "";
    private String productUgcId_ = "";
    private String wrsId_ = "";

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke f_2Var, Object obj, Object obj2) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke.
        switch (f_2Var.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"from_", "productUgcId_", "wrsId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", objArr);
            case 3:
                return new ProductUgcReferral();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser<ProductUgcReferral> x0_2Var = PARSER;
                if (x0_2Var == null) {
                    synchronized (ProductUgcReferral.class) {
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

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ProductUgcReferral, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(ProductUgcReferral.getDefaultInstance());
        }
    }

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ProductUgcReferral.class, DEFAULT_INSTANCE);
    }

    public static ProductUgcReferral getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
