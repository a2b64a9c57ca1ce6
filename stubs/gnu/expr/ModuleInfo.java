// Stand-in for the Kawa 1.x runtime class gnu.expr.ModuleInfo, written from this app's callers.
package gnu.expr;

/**
 * Where modules are registered when they load. Nothing here looks a module up again, so no
 * registry is kept.
 */
public class ModuleInfo {
    public static void register(Object module) {
    }
}
