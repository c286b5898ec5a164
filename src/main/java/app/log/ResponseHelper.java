package app.log;

import android.util.Log;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.Map;

import org.json.JSONException;

/**
 * 响应处理辅助类
 * 提供响应解析和异常处理的通用方法
 */
public final class ResponseHelper {
    /**
     * 记录错误并创建异常
     * @param e JSON异常对象
     * @param className 出错的类名
     * @param methodName 出错的方法名
     * @param message 异常消息
     * @return AMap异常对象
     */
    public static AMapException logAndCreateException(JSONException e, String className, String methodName, String message) {
        // The JSON exception is only logged here; the returned AMapException holds just the
        // message, not the exception as its cause.
        ErrorLogger.log(e, className, methodName);
        return new AMapException(message);
    }

    /**
     * 将键值对放入映射并返回指定的值
     * 辅助方法，用于需要在表达式中放入映射的场景
     *
     * @param value 要放入映射的值
     * @param map 目标映射
     * @param key 映射的键
     * @param originalValue 返回的值
     * @return originalValue
     */
    public static Long putIntoMap(long value, Map<Long, Long> map, Long key, long originalValue) {
        // Stores value under key but returns originalValue, boxed as a Long, so the caller gets
        // back a different number than the one stored.
        map.put(key, value);
        return originalValue;
    }

    /**
     * 将字符串与整数拼接
     *
     * @param prefix 前缀
     * @param value 整数值
     * @return 拼接后的字符串
     */
    public static String concatWithInt(String prefix, int value) {
        // A null prefix becomes the text "null" through string concatenation.
        return prefix + value;
    }

    /**
     * 拼接两个字符串
     *
     * @param prefix 前缀
     * @param suffix 后缀
     * @return 拼接后的字符串
     */
    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * 将两个字符串追加到构建器并返回其内容
     * @param builder 构建器对象
     * @param s1 字符串1
     * @param s2 字符串2
     * @return 构建器的完整内容
     */
    public static String joinStrings(StringBuilder builder, String s1, String s2) {
        builder.append(s1);
        builder.append(s2);
        return builder.toString();
    }

    /**
     * 以调试级别输出POI项日志
     *
     * @param prefix 前缀
     * @param item POI项
     * @param suffix 后缀
     * @param tag 日志标签
     */
    public static void logPoiItem(String prefix, PoiItem item, String suffix, String tag) {
        // The item is added to the message through its toString; a null item is logged as "null".
        Log.d(tag, prefix + item + suffix);
    }

    /**
     * 将取值 1、2、3 转换为整数 -1、0、1
     *
     * @param direction 取值为 1、2 或 3
     * @return 对应的整数值
     * @throws NullPointerException 当输入不是 1、2、3 时抛出
     */
    public static int toOrderValue(int direction /* { 1, 2, 3 } */) {
        // The result is direction minus 2, so 1, 2, 3 give -1, 0, 1. Any other input throws a
        // NullPointerException through throw null.
        switch (direction) {
            case 1:
                return -1;
            case 2:
                return 0;
            case 3:
                return 1;
            default:
                throw null;
        }
    }

    /**
     * 将取值 1、2、3 转换为比较得分
     *
     * @param state 状态值 { 1, 2, 3 }
     * @return 比较得分：-1、0 或 1
     * @throws NullPointerException 当输入不是 1、2、3 时抛出
     */
    public static int toComparison(int state) {
        // Same mapping as toOrderValue: 1 gives -1, 2 gives 0, 3 gives 1. Other values throw a
        // NullPointerException.
        switch (state) {
            case 1: return -1;
            case 2: return 0;
            case 3: return 1;
            default:
                throw null;
        }
    }

    /**
     * 将取值 1、2、3 转换为整数符号值
     *
     * @param segmentCrossingState 取值为 1、2 或 3
     * @return 1 返回 -1，2 返回 0，3 返回 1
     * @throws NullPointerException 当输入不是 1、2、3 时抛出
     */
    public static int toSignum(int segmentCrossingState /* { 1, 2, 3 } */) {
        // Same mapping again: 1, 2, 3 give -1, 0, 1. Values outside that range throw a
        // NullPointerException.
        switch (segmentCrossingState /* { 1, 2, 3 } */) {
            case 1:
                return -1;
            case 2:
                return 0;
            case 3:
                return 1;
            default:
                throw null;
        }
    }

    /**
     * 判断状态是否为终止状态
     * @param state 状态值 { 1, 2, 3, 4, 5 }
     * @return 4 和 5 返回 true，1、2、3 返回 false
     * @throws NullPointerException 当输入不在 1 到 5 之间时抛出
     */
    public static boolean isTerminalState(int state) {
        // Only 4 and 5 count as terminal. Inputs outside 1 to 5 throw a NullPointerException
        // rather than returning false.
        switch (state) {
        case 1: return false;
        case 2: return false;
        case 3: return false;
        case 4: return true;
        case 5: return true;
        default:
            throw null;
        }
    }
}
