package app.log;

/**
 * 编码处理器
 * 将数据转换为字符串后再转回字节数组
 */
public final class EncodingCodec extends ChainedTransformer{
    public EncodingCodec(ChainedTransformer transformer) { super(transformer); }

    /**
     * 对数据进行编码处理
     *
     * @param data 待处理的字节数组数据
     * @return 处理后的字节数组数据
     */
    @Override
    protected final byte[] transform(byte[] data) {
        // Round trip through a String: ByteConverter produces the text and ByteUtils turns it back
        // into bytes.
        return ByteUtils.fromString(ByteConverter.convertToString(data));
    }
}
