package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProductUgcSource extends GeneratedMessageLite<ProductUgcSource, ProductUgcSource.Builder> implements MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 2;
    private static volatile Parser<ProductUgcSource> PARSER = null;
    public static final int PRODUCT_UGC_ID_FIELD_NUMBER = 1;
    private static final ProductUgcSource DEFAULT_INSTANCE = new ProductUgcSource();
    private String productUgcId_ = "";
    private String from_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ProductUgcSource, ProductUgcSource.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ProductUgcSource.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProductUgcSource.class, DEFAULT_INSTANCE);
    }

    public static ProductUgcSource getDefaultInstance() {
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"productUgcId_", "from_"});
            case 3:
                return new ProductUgcSource();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ProductUgcSource> parser = PARSER;
                if (parser == null) {
                    synchronized (ProductUgcSource.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ProductUgcSource>(DEFAULT_INSTANCE);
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
