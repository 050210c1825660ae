package app.analytics;

public final class EnabledConfig extends com.google.protobuf.GeneratedMessageLite<EnabledConfig, EnabledConfig.EnabledConfigBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final EnabledConfig DEFAULT_INSTANCE;
    public static final int ENABLED_FIELD_NUMBER = 1;
    
    private boolean enabled_;
    
    public static final class EnabledConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<EnabledConfig, EnabledConfigBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        public EnabledConfigBuilder() {
            super(EnabledConfig.getDefaultInstance());
        }
    }
    
    public static EnabledConfig getDefaultInstance() {
        return EnabledConfig.DEFAULT_INSTANCE;
    }
    
    private static volatile com.google.protobuf.Parser<EnabledConfig> PARSER;
    
    @Override
    public final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            case 3: { // new mutable instance
                return new EnabledConfig();
            }
            case 4: { // new builder
                return new EnabledConfigBuilder();
            }
            case 2: { // build message info
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(EnabledConfig.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[] { "enabled_" });
            }
            case 5: { // get default instance
                return EnabledConfig.DEFAULT_INSTANCE;
            }
            case 6: { // get parser
                com.google.protobuf.Parser<EnabledConfig> parser2 = EnabledConfig.PARSER;
                if (parser2 == null) {
                    synchronized (EnabledConfig.class) {
                        if ((parser2 = EnabledConfig.PARSER) == null) {
                            parser2 = (EnabledConfig.PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<EnabledConfig>(EnabledConfig.DEFAULT_INSTANCE));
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
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(EnabledConfig.class, DEFAULT_INSTANCE = new EnabledConfig());
    }
}
