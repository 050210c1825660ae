package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VisibilitySettings extends GeneratedMessageLite<VisibilitySettings, VisibilitySettings.VisibilitySettingsBuilder> implements MessageLiteOrBuilder {
    private static final VisibilitySettings DEFAULT_INSTANCE = new VisibilitySettings();
    private static volatile Parser<VisibilitySettings> PARSER = null;
    public static final int VISIBILITY_FIELD_NUMBER = 1;
    private boolean visibility_ = false;

    public static final class VisibilitySettingsBuilder extends GeneratedMessageLite.Builder<VisibilitySettings, VisibilitySettingsBuilder> implements MessageLiteOrBuilder {
        public VisibilitySettingsBuilder() {
            super(VisibilitySettings.getDefaultInstance());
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"visibility_"});
            case 3:
                return new VisibilitySettings();
            case 4:
                return new VisibilitySettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<VisibilitySettings> parser = PARSER;
                if (parser == null) {
                    synchronized (VisibilitySettings.class) {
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
        GeneratedMessageLite.registerDefaultInstance(VisibilitySettings.class, DEFAULT_INSTANCE);
    }

    public static VisibilitySettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
