package unnamed;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;

/** The live room's chat list: one row binder per room message bean (register), rows appended at the end (add). */
public final class ChatMsgAdapter extends MultiTypeAdapter {
    public ChatMsgAdapter() {
        setItems(new ArrayList<>());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register(Class<?> clazz, Object binder) {
        super.register((Class) clazz, (com.drakeet.multitype.ItemViewDelegate) binder);
    }

    @SuppressWarnings("unchecked")
    public void add(Object item) {
        ((ArrayList<Object>) getItems()).add(item);
        notifyItemInserted(getItems().size() - 1);
    }
}
