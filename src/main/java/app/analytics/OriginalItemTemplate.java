package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OriginalItemTemplate extends
		GeneratedMessageLite<
				OriginalItemTemplate, OriginalItemTemplate.Builder>
		implements MessageLiteOrBuilder {
	public static final int ORIGINAL_ITEM_TEMPLATE_ID_FIELD_NUMBER = 1;
	private String originalItemTemplateId_ = "";

	public static OriginalItemTemplate getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<
					OriginalItemTemplate, Builder>
			implements
			MessageLiteOrBuilder {
		public Builder() {
			super(OriginalItemTemplate.getDefaultInstance());
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	public final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new OriginalItemTemplate();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"originalItemTemplateId_",
				};
				String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<OriginalItemTemplate> parser = PARSER;
				if (parser == null) {
					synchronized (OriginalItemTemplate.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceBasedParser<OriginalItemTemplate>(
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

	private static final OriginalItemTemplate DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new OriginalItemTemplate();
		GeneratedMessageLite.registerDefaultInstance(OriginalItemTemplate.class, DEFAULT_INSTANCE);
	}

	private static volatile Parser<OriginalItemTemplate> PARSER;
}
