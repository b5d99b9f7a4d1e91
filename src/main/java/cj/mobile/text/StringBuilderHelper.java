package cj.mobile.text;

/**
 * 链式拼接字符串
 */
public class StringBuilderHelper {
    private final StringBuilder builder;

    protected StringBuilderHelper(String start) {
        builder = new StringBuilder(start);
    }

    public static StringBuilderHelper create(String start) {
        return new StringBuilderHelper(start);
    }

    public StringBuilderHelper append(Object value) {
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
