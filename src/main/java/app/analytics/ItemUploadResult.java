package app.analytics;

public final class ItemUploadResult extends com.google.protobuf.GeneratedMessageLite<ItemUploadResult, ItemUploadResult.ItemUploadResultBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final ItemUploadResult DEFAULT_INSTANCE;
    public static final int ORIGINAL_ITEM_TEMPLATE_ID_FIELD_NUMBER = 1;
    public static final int LAST_UPLOADED_ITEM_TEMPLATE_ID_FIELD_NUMBER = 2;
    public static final int DISCARDED_FIELD_NUMBER = 3;
    public static final int ABORTED_FIELD_NUMBER = 4;
    
    private String originalItemTemplateId_ = "";
    private String lastUploadedItemTemplateId_ = "";
    private boolean discarded_;
    private boolean aborted_;
    
    public static final class ItemUploadResultBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ItemUploadResult, ItemUploadResultBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public ItemUploadResultBuilder() {
            super(ItemUploadResult.getDefaultInstance());
        }
    }
    
    public static ItemUploadResult getDefaultInstance() {
        return ItemUploadResult.DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<ItemUploadResult> PARSER;
    
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new ItemUploadResult();
            }
            case 4: { // new builder
                return new ItemUploadResultBuilder();
            }
            case 2: { // build message info
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(ItemUploadResult.DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004\u0007", new Object[] { "originalItemTemplateId_", "lastUploadedItemTemplateId_", "discarded_", "aborted_" });
            }
            case 5: { // get default instance
                return ItemUploadResult.DEFAULT_INSTANCE;
            }
            case 6: { // get parser
                com.google.protobuf.Parser<ItemUploadResult> parser2 = ItemUploadResult.PARSER;
                if (parser2 == null) {
                    synchronized (ItemUploadResult.class) {
                        if ((parser2 = ItemUploadResult.PARSER) == null) {
                            parser2 = (ItemUploadResult.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ItemUploadResult>(ItemUploadResult.DEFAULT_INSTANCE));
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
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ItemUploadResult.class, DEFAULT_INSTANCE = new ItemUploadResult());
    }
}
