// Stand-in for the Kawa 1.x runtime class gnu.lists.LList, written from this app's callers.
package gnu.lists;

/**
 * A Scheme list: LList.Empty, or a Pair whose cdr is a list.
 */
public class LList {
    public static final LList Empty = new LList();

    LList() {
    }

    /**
     * The list of the array's elements from index from on.
     */
    public static LList makeList(Object[] elements, int from) {
        LList list = Empty;
        for (int i = elements.length - 1; i >= from; i--) {
            list = new Pair(elements[i], list);
        }
        return list;
    }

    public static Pair list2(Object first, Object second) {
        return new Pair(first, new Pair(second, Empty));
    }

    public static Pair list4(Object first, Object second, Object third, Object fourth) {
        return new Pair(first, new Pair(second, list2(third, fourth)));
    }

    /**
     * Reverses the list by turning its own pairs around, and gives the new head.
     */
    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list != Empty) {
            Pair pair = (Pair) list;
            list = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }
}
