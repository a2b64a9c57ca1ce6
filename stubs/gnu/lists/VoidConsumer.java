// Stand-in for the Kawa 1.x runtime class gnu.lists.VoidConsumer, written from this app's callers.
package gnu.lists;

/**
 * Drops what is written to it.
 */
public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
