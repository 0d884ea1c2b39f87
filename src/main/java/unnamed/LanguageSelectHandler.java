/*
 * Callback on a LanguageActivity that does one of two jobs, chosen by kind. Kind 0 ends the screen
 * with a result: it refreshes the selection, puts the edit result and the language edit type into
 * the activity's own intent and returns that intent. Any other kind takes a loaded language list,
 * marks the entries whose names were selected before and hands the list to the adapter. Both paths
 * return UnitValue.UNIT.
 */
package unnamed;

import com.bw.anchor.mine.language.LanguageActivity;
import com.bw.anchor.mine.language.pojo.LanguageBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class LanguageSelectHandler implements ConversationCallback {
    public final int kind;
    public final LanguageActivity activity;

    public LanguageSelectHandler(LanguageActivity languageActivity, int i) {
        this.kind = i;
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit;
        int i = this.kind;
        LanguageActivity activity = this.activity;
        unit = UnitValue.UNIT;
        switch (i) {
            case 0: {
                Integer value = (Integer) obj;
                int num = LanguageActivity.STABLE;
                activity.updateSelection();
                activity.getIntent().putExtra("EditResultKey", activity.editResult);
                activity.getIntent().putExtra("EditTypeKey", EditType.Edit_LANGUAGE.getCode());
                // -1 equals Activity.RESULT_OK; the result is set before finish so the caller
                // receives the two extras.
                activity.setResult(-1, activity.getIntent());
                activity.finish();
                return unit;
            }
            default: {
                ArrayList list = (ArrayList) obj;
                // The list is stored even when null, and in that case the marking and the adapter
                // update are skipped.
                activity.languages = list;
                if (list != null) {
                    // Mark the languages that were already selected.
                    if (activity.selectedNames != null && !((Collection) activity.selectedNames).isEmpty() && !list.isEmpty()) {
                        // Every list entry is compared with every selected name, so a bean that
                        // matches two equal names in selectedNames is added to selectedBeans
                        // twice.
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // getClass throws a NullPointerException on a null entry before the
                            // cast.
                            next.getClass();
                            LanguageBean bean = (LanguageBean) next;
                            Iterator<String> iterator = activity.selectedNames.iterator();
                            while (iterator.hasNext()) {
                                String name = iterator.next();
                                if (java.util.Objects.equals(bean.getName(), name)) {
                                    bean.setMisSelect(true);
                                    activity.selectedBeans.add(bean);
                                }
                            }
                        }
                    }
                    LanguageAdapter2 adapt = activity.adapter;
                    if (adapt != null) {
                        // The adapter gets the same list object as activity.languages, not a copy.
                        adapt.items = list;
                    }
                    if (adapt != null) {
                        adapt.notifyDataSetChanged();
                    }
                }
                return unit;
            }
        }
    }
}
