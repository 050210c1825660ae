package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WrsIdMessage extends
		GeneratedMessageLite<WrsIdMessage, WrsIdMessage.Builder> implements
		MessageLiteOrBuilder {
	public static final int WRS_ID_FIELD_NUMBER = 1;
	private String wrsId_ = "";

	public static WrsIdMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<
					WrsIdMessage, Builder>
			implements
			MessageLiteOrBuilder {
		public Builder() {
			super(WrsIdMessage.getDefaultInstance());
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	public final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new WrsIdMessage();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"wrsId_",
				};
				String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<WrsIdMessage> parser = PARSER;
				if (parser == null) {
					synchronized (WrsIdMessage.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceBasedParser<WrsIdMessage>(
									DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED: {
				return (byte) 1;
			}
			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}
		}
		throw new UnsupportedOperationException();
	}

	private static final WrsIdMessage DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new WrsIdMessage();
		GeneratedMessageLite.registerDefaultInstance(WrsIdMessage.class, DEFAULT_INSTANCE);
	}

	private static volatile Parser<WrsIdMessage> PARSER;
}
