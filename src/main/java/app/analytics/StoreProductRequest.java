package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StoreProductRequest extends GeneratedMessageLite<StoreProductRequest, StoreProductRequest.Builder> implements MessageLiteOrBuilder {
    private static final StoreProductRequest DEFAULT_INSTANCE = new StoreProductRequest();
    private static volatile Parser<StoreProductRequest> PARSER = null;
    public static final int PRODUCT_UGC_ID_FIELD_NUMBER = 2;
    public static final int STORE_TYPE_FIELD_NUMBER = 1;
    public static final int WRS_ID_FIELD_NUMBER = 3;
    private String productUgcId_ = "";
    private String storeType_ = "";
    private String wrsId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<StoreProductRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(StoreProductRequest.getDefaultInstance());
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
                // Encoded field layout consumed by the protobuf lite runtime.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"storeType_", "productUgcId_", "wrsId_"});
            case 3:
                return new StoreProductRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<StoreProductRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (StoreProductRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(StoreProductRequest.class, DEFAULT_INSTANCE);
    }

    public static StoreProductRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
