package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PanamaScreenView extends GeneratedMessageLite<PanamaScreenView, PanamaScreenView.ScreenDeeplinkBuilder> implements MessageLiteOrBuilder {
    public static final int DEEPLINK_FIELD_NUMBER = 2;
    private static final PanamaScreenView DEFAULT_INSTANCE = new PanamaScreenView();
    private static volatile Parser<PanamaScreenView> PARSER = null;
    public static final int SCREEN_NAME_FIELD_NUMBER = 1;
    private String deeplink_ = "";
    private String screenName_ = "";

    public static final class ScreenDeeplinkBuilder extends GeneratedMessageLite.Builder<PanamaScreenView, ScreenDeeplinkBuilder> implements MessageLiteOrBuilder {
        public ScreenDeeplinkBuilder() {
            super(PanamaScreenView.getDefaultInstance());
        }

        public final ScreenDeeplinkBuilder setScreenName(String value) {
            copyOnWrite();
            PanamaScreenView.setScreenName(this.instance, value);
            return this;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"screenName_", "deeplink_"});
            case 3:
                return new PanamaScreenView();
            case 4:
                return new ScreenDeeplinkBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PanamaScreenView> parser = PARSER;
                if (parser == null) {
                    synchronized (PanamaScreenView.class) {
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

    public static void setScreenName(PanamaScreenView message, String value) {
        value.getClass();
        message.screenName_ = value;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PanamaScreenView.class, DEFAULT_INSTANCE);
    }

    public static PanamaScreenView getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScreenDeeplinkBuilder newBuilder() {
        return (ScreenDeeplinkBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
