package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CraftSessionRequest extends GeneratedMessageLite<CraftSessionRequest, CraftSessionRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CRAFT_MODE_FIELD_NUMBER = 3;
    public static final int CRAFT_USE_TYPE_FIELD_NUMBER = 4;
    private static final CraftSessionRequest DEFAULT_INSTANCE = new CraftSessionRequest();
    public static final int ENTRY_ID_FIELD_NUMBER = 2;
    private static volatile Parser<CraftSessionRequest> PARSER = null;
    public static final int TUTORIAL_ENTER_TYPE_FIELD_NUMBER = 5;
    public static final int WRS_ID_FIELD_NUMBER = 1;
    private String craftMode_ = "";
    private String craftUseType_ = "";
    private String entryId_ = "";
    private String tutorialEnterType_ = "";
    private String wrsId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<CraftSessionRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CraftSessionRequest.getDefaultInstance());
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", new Object[]{"wrsId_", "entryId_", "craftMode_", "craftUseType_", "tutorialEnterType_"});
            case 3:
                return new CraftSessionRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CraftSessionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CraftSessionRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(CraftSessionRequest.class, DEFAULT_INSTANCE);
    }

    public static CraftSessionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
