package cj.mobile.helper;

/**
 * 即 cj.mobile.text.StringBuilderHelper
 */
public class StringBuilderHelper {
    public static cj.mobile.text.StringBuilderHelper newBuilder(String start) {
        return cj.mobile.text.StringBuilderHelper.create(start);
    }
}
