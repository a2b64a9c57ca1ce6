// Stand-in for the Kawa 1.x runtime class gnu.mapping.SimpleSymbol, written from this app's callers.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /**
     * Gives the one interned symbol of this name, so that symbols can be compared with ==.
     */
    public Object readResolve() {
        return interned.computeIfAbsent(name, key -> this);
    }
}
