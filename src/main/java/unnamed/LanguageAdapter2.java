package unnamed;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/** The first commit's name for MultiType's adapter; its callers set the public items field, which MultiType reads through getItems. */
public class LanguageAdapter2 extends MultiTypeAdapter {
    public List items = new ArrayList();

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public void setItems(List list) {
        items = list;
    }
}
