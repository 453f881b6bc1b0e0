/*
 * Static pass-throughs: each method forwards its arguments unchanged to the same-named method of
 * b_2 and returns its result.
 */
package bc;

import java.util.Locale;

public final class a_2 extends c_2 {
    public static int a(int codePoint) {
        return b_2.a(codePoint);
    }

    public static String d(char c, Locale locale) {
        return b_2.d(c, locale);
    }

    public static String e(char c, Locale locale) {
        return b_2.e(c, locale);
    }
}
