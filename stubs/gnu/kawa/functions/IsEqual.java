// Stand-in for the Kawa 1.x runtime class gnu.kawa.functions.IsEqual, written from this app's callers.
package gnu.kawa.functions;

import java.util.Objects;

/**
 * Scheme's equal?: strings are equal when their characters are.
 */
public class IsEqual {
    public static boolean apply(Object first, Object second) {
        if (first instanceof CharSequence && second instanceof CharSequence) {
            return first.toString().equals(second.toString());
        }
        // Equal lists count as different here, unlike Kawa's equal?.
        return Objects.equals(first, second);
    }
}
