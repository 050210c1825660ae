package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TabJournalCount extends GeneratedMessageLite<TabJournalCount, TabJournalCount.Builder> implements MessageLiteOrBuilder {
    public static final int JOURNAL_CNT_FIELD_NUMBER = 2;
    private static volatile Parser<TabJournalCount> PARSER = null;
    public static final int TAB_FIELD_NUMBER = 1;
    private static final TabJournalCount DEFAULT_INSTANCE = new TabJournalCount();
    private long journalCnt_;
    private String tab_ = "";

    public static void setJournalCnt(TabJournalCount message, long j) {
        message.journalCnt_ = j;
    }

    public static void setTab(TabJournalCount message, String str) {
        message.tab_ = str;
    }

    public static TabJournalCount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TabJournalCount, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(TabJournalCount.DEFAULT_INSTANCE);
        }

        public final void setJournalCnt(long j) {
            copyOnWrite();
            TabJournalCount.setJournalCnt(this.instance, j);
        }

        public final void setTab(String str) {
            copyOnWrite();
            TabJournalCount.setTab(this.instance, str);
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002", new Object[]{"tab_", "journalCnt_"});
            case 3:
                return new TabJournalCount();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TabJournalCount> parser = PARSER;
                if (parser == null) {
                    synchronized (TabJournalCount.class) {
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TabJournalCount.class, DEFAULT_INSTANCE);
    }
}
