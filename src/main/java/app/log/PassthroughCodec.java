package app.log;

/**
 * Transformer whose behaviour is fixed by the constructor used: a passthrough with no arguments,
 * or a converter when chained to another transformer.
 */
public final class PassthroughCodec extends ChainedTransformer {

    /**
     * 处理模式：0 表示原样返回，1 表示对数据进行转换
     */
    public final int mode;

    /**
     * 无操作处理器构造函数
     * <p>
     * 创建一个无操作处理器，不进行任何数据转换
     */
    public PassthroughCodec() {
        super();
        // Mode 0 makes transform return the same input array, not a copy.
        mode = 0;
    }

    /**
     * 带上一级处理器的构造函数
     * <p>
     * 创建一个连接上一级处理器的处理器，对数据进行转换
     *
     * @param next 上一级处理器
     */
    public PassthroughCodec(ChainedTransformer next) {
        super(next);
        // Mode 1 sends every transform call through ByteUtils.convert.
        mode = 1;
    }

    /**
     * 数据处理方法
     * <p>
     * 无操作模式下原样返回输入数据，否则返回转换后的数据
     *
     * @param data 需要处理的字节数组
     * @return 处理后的字节数组
     */
    @Override
    protected final byte[] transform(byte[] data) {
        switch (mode) {
            case 0:
                return data;
            default:
                return ByteUtils.convert(data);
        }
    }

}
