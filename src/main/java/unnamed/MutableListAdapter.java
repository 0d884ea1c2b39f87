/*
 * A list adapter that keeps its rows in a replaceable List and its type registrations in one
 * MutableTypes object that it creates and owns. add appends a row and tells the adapter about the
 * insert.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MutableListAdapter extends LanguageAdapter2 {

    public List items;
    public final com.drakeet.multitype.MutableTypes delegate;

    public MutableListAdapter() {
        List initialItems = new ArrayList();
        com.drakeet.multitype.MutableTypes delegate = new com.drakeet.multitype.MutableTypes();
        this.items = initialItems;
        this.delegate = delegate;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    public final void add(Object item) {
        // Inserting at index size always passes the bounds check. With three items, the row goes
        // to index 3 and notifyItemInserted(3) is sent.
        int position = this.items.size();
        List items = this.items;
        List mutableItems = kotlin.jvm.internal.TypeIntrinsics.asMutableList(items);
        if (position >= 0 && position <= mutableItems.size()) {
            mutableItems.add(position, item);
            this.notifyItemInserted(position);
        }
    }

    @Override
    public final com.drakeet.multitype.MutableTypes getTypes() {
        return this.delegate;
    }

    @Override
    public final void setItems(List l) {
        this.items = l;
    }
}
