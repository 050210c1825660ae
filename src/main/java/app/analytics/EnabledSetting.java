package app.analytics;

public final class EnabledSetting extends com.google.protobuf.GeneratedMessageLite<EnabledSetting, EnabledSetting.EnabledSettingBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final EnabledSetting DEFAULT_INSTANCE;
    public static final int ENABLED_FIELD_NUMBER = 1;
    
    private boolean enabled_;
    
    public static final class EnabledSettingBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<EnabledSetting, EnabledSettingBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public EnabledSettingBuilder() {
            super(EnabledSetting.getDefaultInstance());
        }
    }
    
    public static EnabledSetting getDefaultInstance() {
        return EnabledSetting.DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<EnabledSetting> PARSER;
    
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new EnabledSetting();
            }
            case 4: { // new builder
                return new EnabledSettingBuilder();
            }
            case 2: { // build message info
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(EnabledSetting.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[] { "enabled_" });
            }
            case 5: { // get default instance
                return EnabledSetting.DEFAULT_INSTANCE;
            }
            case 6: { // get parser
                com.google.protobuf.Parser<EnabledSetting> parser2 = EnabledSetting.PARSER;
                if (parser2 == null) {
                    synchronized (EnabledSetting.class) {
                        if ((parser2 = EnabledSetting.PARSER) == null) {
                            parser2 = (EnabledSetting.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<EnabledSetting>(EnabledSetting.DEFAULT_INSTANCE));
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
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(EnabledSetting.class, DEFAULT_INSTANCE = new EnabledSetting());
    }
}
