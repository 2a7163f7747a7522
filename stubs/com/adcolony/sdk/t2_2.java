// Stand-in for a renamed Guava internal (MoreObjects.ToStringHelper; not served here): called members only.
package com.adcolony.sdk;

public class t2_2 {
    private final StringBuilder s;
    private String sep = "";

    public t2_2(String className) {
        s = new StringBuilder(className).append('{');
    }

    public t2_2 i(Object value, String name) {
        s.append(sep).append(name).append('=').append(value);
        sep = ", ";
        return this;
    }

    @Override
    public String toString() {
        return s + "}";
    }
}
