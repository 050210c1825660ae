package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProductUgcFromMessage extends GeneratedMessageLite<ProductUgcFromMessage, ProductUgcFromMessage.Builder> implements MessageLiteOrBuilder {
    private static final ProductUgcFromMessage DEFAULT_INSTANCE = new ProductUgcFromMessage();
    public static final int FROM_FIELD_NUMBER = 1;
    private String from_ = "";
    public static final int PRODUCT_UGC_ID_FIELD_NUMBER = 2;
    private static volatile Parser<ProductUgcFromMessage> PARSER;
    private String productUgcId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ProductUgcFromMessage, ProductUgcFromMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ProductUgcFromMessage.getDefaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"from_", "productUgcId_"});
            case 3:
                return new ProductUgcFromMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ProductUgcFromMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ProductUgcFromMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ProductUgcFromMessage> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProductUgcFromMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProductUgcFromMessage.class, DEFAULT_INSTANCE);
    }
}
