// Stand-in for the Kawa 1.x runtime class gnu.mapping.WrongType, written from this app's callers.
package gnu.mapping;

/**
 * An argument of the wrong type. The argument number is counted from 1; a number below 1 names
 * no argument.
 */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
        super("Argument " + (argument > 0 ? "#" + argument + " " : "") + "'" + value + "' to '" + procedure
                + "' has the wrong type", cause);
    }
}
