// Stand-in for the Kawa 1.x runtime class gnu.expr.Language, written from this app's callers.
package gnu.expr;

/**
 * A language that code runs in; setDefaults makes one the current thread's.
 */
public class Language {
    private static final ThreadLocal<Language> current = new ThreadLocal<>();

    public static void setDefaults(Language language) {
        current.set(language);
    }
}
