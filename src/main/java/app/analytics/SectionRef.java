package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SectionRef extends GeneratedMessageLite<SectionRef, SectionRef.SectionRefBuilder> implements MessageLiteOrBuilder {
    private static final SectionRef DEFAULT_INSTANCE = new SectionRef();
    private static volatile Parser<SectionRef> PARSER = null;
    public static final int SECTION_ID_FIELD_NUMBER = 1;
    public static final int SECTION_TYPE_FIELD_NUMBER = 2;
    private String sectionId_ = "";
    private String sectionType_ = "";

    public static final class SectionRefBuilder extends GeneratedMessageLite.Builder<SectionRef, SectionRefBuilder> implements MessageLiteOrBuilder {
        public SectionRefBuilder() {
            super(SectionRef.getDefaultInstance());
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"sectionId_", "sectionType_"});
            case 3:
                return new SectionRef();
            case 4:
                return new SectionRefBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SectionRef> parser = PARSER;
                if (parser == null) {
                    synchronized (SectionRef.class) {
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
        GeneratedMessageLite.registerDefaultInstance(SectionRef.class, DEFAULT_INSTANCE);
    }

    public static SectionRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
