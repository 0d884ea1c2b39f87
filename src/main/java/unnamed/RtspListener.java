package unnamed;

import androidx.lifecycle.Observer;

import com.bw.anchor.im.blacklist.dialog.ReportDialog;
import com.bw.anchor.im.blacklist.model.ReportBean;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.dialog.RoomSettingDialog;

import java.util.ArrayList;

/**
 * The room settings' listeners: kind 25 the room hears the gift-show switch (its gift show stops and clears when off);
 * kind 8 the settings dialog follows the stored beauty config (BeautyConfigStore.configLiveData); kind 9 holds the home
 * screen for the on-call tips dialog (CallTipsClickListener reads its target); kind 23 fills the report dialog's
 * reasons from api/blacklistDetail/reportContentList (none selected).
 */
public final class RtspListener implements RoomSettingListener, Observer<Object>, ResultCallback5<ArrayList<String>> {
    public final int kind;
    public final Object target;

    public RtspListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGiftShowChanged(boolean show) {
        ((RoomDetailActivity) target).fragment.updateVisibility(show, true);
    }

    @Override
    public void onChanged(Object config) {
        ((RoomSettingDialog) target).syncBeautySwitch(false);
    }

    @Override
    public void onSuccess(ArrayList<String> problems) {
        ReportDialog dialog = (ReportDialog) target;
        ArrayList<Object> items = new ArrayList<>();
        if (problems != null) for (String problem : problems) items.add(new ReportBean(problem, false));
        dialog.binding.rvReport.post(() -> {
            dialog.adapter.setItems(items);
            dialog.adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onFail(int errorCode) {
    }
}
