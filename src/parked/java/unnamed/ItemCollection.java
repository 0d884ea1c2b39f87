/*
 * Makes a mutable item list tied to an owner iterable. Iteration runs directly over the backing
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemCollection implements Iterable {
    public final ItemOwner owner;
    public final ArrayList items = new ArrayList();

    public ItemCollection(ItemOwner itemOwner) {
        this.owner = itemOwner;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
