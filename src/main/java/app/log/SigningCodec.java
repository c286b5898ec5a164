/*
 * Transforms byte arrays in one of two modes chosen by the constructor: an instance built with a
 * next transformer appends the marker ||1 to the data's string form, while one built without
 * delegates to ByteConverter.
 */
package app.log;

/**
 * 签名处理器
 * 带上一级处理器时为数据添加"||1"标记，否则对数据进行转换
 */
public final class SigningCodec extends ChainedTransformer {
    /**
     * 处理模式：0 表示添加标记，1 表示转换数据
     */
    public final int mode;

    public SigningCodec(ChainedTransformer next) {
        super(next);
        mode = 0;
    }

    /**
     * 签名处理方法
     * <p>
     * 添加标记模式下在输入数据的末尾添加"||1"标记，否则返回转换后的数据
     *
     * @param data 需要处理的字节数组
     * @return 处理后的字节数组
     */
    @Override
    protected final byte[] transform(byte[] data) {
        try {
            switch (mode) {
                case 0:
                    return ByteUtils.fromString(ByteUtils.asString(data) + ("||1"));
                default:
                    return ByteConverter.convert(data);
            }
        } catch (Throwable thrown) {
            // sneakyThrow's unchecked cast lets any throwable, checked ones included, leave
            // transform as is without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public SigningCodec() {
        super();
        mode = 1;
    }

    /**
     * 不经声明地重新抛出异常（包括受检异常）
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
