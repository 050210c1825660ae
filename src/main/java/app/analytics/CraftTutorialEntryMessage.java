package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CraftTutorialEntryMessage extends GeneratedMessageLite<CraftTutorialEntryMessage, CraftTutorialEntryMessage.Builder> implements MessageLiteOrBuilder {
    private static final CraftTutorialEntryMessage DEFAULT_INSTANCE = new CraftTutorialEntryMessage();
    public static final int CRAFT_MODE_FIELD_NUMBER = 3;
    private String craftMode_ = "";
    public static final int CRAFT_USE_TYPE_FIELD_NUMBER = 4;
    private String craftUseType_ = "";
    public static final int ENTRY_ID_FIELD_NUMBER = 2;
    private static volatile Parser<CraftTutorialEntryMessage> PARSER;
    private String entryId_ = "";
    public static final int TUTORIAL_ENTER_TYPE_FIELD_NUMBER = 5;
    private String tutorialEnterType_ = "";
    public static final int WRS_ID_FIELD_NUMBER = 1;
    private String wrsId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<CraftTutorialEntryMessage, CraftTutorialEntryMessage.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CraftTutorialEntryMessage.getDefaultInstance());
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"wrsId_", "entryId_", "craftMode_", "craftUseType_", "tutorialEnterType_"});
            case 3:
                return new CraftTutorialEntryMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CraftTutorialEntryMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CraftTutorialEntryMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<CraftTutorialEntryMessage> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static CraftTutorialEntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CraftTutorialEntryMessage.class, DEFAULT_INSTANCE);
    }
}
