package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TabSectionLink extends GeneratedMessageLite<TabSectionLink, TabSectionLink.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<TabSectionLink> PARSER = null;
    public static final int SECTION_ID_FIELD_NUMBER = 2;
    public static final int SECTION_TYPE_FIELD_NUMBER = 3;
    public static final int TAB_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 4;
    private static final TabSectionLink DEFAULT_INSTANCE = new TabSectionLink();
    private String tab_ = "";
    private String sectionId_ = "";
    private String sectionType_ = "";
    private String url_ = "";

    public static TabSectionLink getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TabSectionLink, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(TabSectionLink.DEFAULT_INSTANCE);
        }
    }

    // Answers the protobuf-lite runtime's requests, selected by MethodToInvoke ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"tab_", "sectionId_", "sectionType_", "url_"});
            case 3:
                return new TabSectionLink();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TabSectionLink> parser = PARSER;
                if (parser == null) {
                    synchronized (TabSectionLink.class) {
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
        GeneratedMessageLite.registerDefaultInstance(TabSectionLink.class, DEFAULT_INSTANCE);
    }
}
