package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FromSender extends
		GeneratedMessageLite<FromSender, FromSender.Builder> implements
		MessageLiteOrBuilder {
	public static final int FROM_FIELD_NUMBER = 1;
	private String from_ = "";

	public static FromSender getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<FromSender, Builder>
			implements
			MessageLiteOrBuilder {
		public Builder() {
			super(FromSender.getDefaultInstance());
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	public final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new FromSender();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"from_",
				};
				String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<FromSender> parser = PARSER;
				if (parser == null) {
					synchronized (FromSender.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceBasedParser<FromSender>(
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

	private static final FromSender DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new FromSender();
		GeneratedMessageLite.registerDefaultInstance(FromSender.class, DEFAULT_INSTANCE);
	}

	private static volatile Parser<FromSender> PARSER;
}
