package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProductUgcRef extends GeneratedMessageLite<ProductUgcRef, ProductUgcRef.Builder> implements MessageLiteOrBuilder {
    public static final int FROM_FIELD_NUMBER = 2;
    private static final ProductUgcRef DEFAULT_INSTANCE = new ProductUgcRef();
    private static volatile Parser<ProductUgcRef> PARSER = null;
    public static final int PRODUCT_UGC_ID_FIELD_NUMBER = 1;
    private String productUgcId_ = "";
    private String from_ = "";

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProductUgcRef();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"productUgcId_", "from_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProductUgcRef> parser = PARSER;
                if (parser == null) {
                    synchronized (ProductUgcRef.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProductUgcRef.class, DEFAULT_INSTANCE);
    }

    public static ProductUgcRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProductUgcRef, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ProductUgcRef.DEFAULT_INSTANCE);
        }
    }
}
