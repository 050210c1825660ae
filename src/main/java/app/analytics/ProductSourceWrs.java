package app.analytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ProductSourceWrs extends
		GeneratedMessageLite<
				ProductSourceWrs, ProductSourceWrs.Builder>
		implements MessageLiteOrBuilder {
	public static final int PRODUCT_UGC_ID_FIELD_NUMBER = 1;
	private String productUgcId_ = "";

	public static final int FROM_FIELD_NUMBER = 2;
	private String from_ = "";

	public static final int WRS_ID_FIELD_NUMBER = 3;
	private String wrsId_ = "";

	public static ProductSourceWrs getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<
					ProductSourceWrs,
					Builder>
			implements
			MessageLiteOrBuilder {
		public Builder() {
			super(ProductSourceWrs.getDefaultInstance());
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "fallthrough" })
	public final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new ProductSourceWrs();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"productUgcId_",
						"from_",
						"wrsId_",
				};
				String info = "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208";
				return newMessageInfo(DEFAULT_INSTANCE, info, objects);
			}
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				Parser<ProductSourceWrs> parser = PARSER;
				if (parser == null) {
					synchronized (ProductSourceWrs.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceBasedParser<ProductSourceWrs>(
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

	private static final ProductSourceWrs DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new ProductSourceWrs();
		GeneratedMessageLite.registerDefaultInstance(ProductSourceWrs.class, DEFAULT_INSTANCE);
	}

	private static volatile Parser<ProductSourceWrs> PARSER;
}
