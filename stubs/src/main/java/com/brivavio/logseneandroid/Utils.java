// Stand-in for a class of the Logsene logging library (not served): only the members the app calls.
package com.brivavio.logseneandroid;

public final class Utils {

    private Utils() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
