// Stand-in for the Kawa 1.x runtime class gnu.kawa.functions.Format, written from this app's callers.
package gnu.kawa.functions;

/**
 * Scheme's format, for the directives used here: ~A writes the next argument as display does,
 * and ~~ writes a tilde.
 */
public class Format {
    /**
     * The format string stands at args[start], its arguments after it.
     */
    public static String formatToString(int start, Object... args) {
        String format = args[start].toString();
        StringBuilder out = new StringBuilder();
        int next = start + 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c != '~') {
                out.append(c);
                continue;
            }
            char directive = ++i < format.length() ? format.charAt(i) : ' ';
            if (directive == 'A' || directive == 'a') {
                // Appends the argument's toString, so a Boolean gives true or false where Kawa's
                // ~A displays #t or #f.
                out.append(args[next++]);
            } else if (directive == '~') {
                out.append('~');
            } else {
                throw new IllegalArgumentException("unknown format directive ~" + directive + " in " + format);
            }
        }
        return out.toString();
    }
}
