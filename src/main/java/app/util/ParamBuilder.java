/*
 * Wraps a string in a new StringBuffer, which is synchronized and starts out holding that text.
 */
package app.util;

public final class ParamBuilder {
    public static StringBuffer newBuffer(String text) {
        return new StringBuffer(text);
    }
}
