/*
 * Opens the app-version update dialog from MineFragment when the view model's latest
 * AppVersionBean has a non-empty download link; otherwise invoke only returns Unit. The bean is
 * read from the view model's LiveData value, and the dialog goes on the fragment's parent fragment
 * manager with "fromAboutUs" and "gotoMain" both false.
 */
package unnamed;

import android.os.Bundle;

import com.bw.anchor.mine.MineFragment;
import com.bw.anchor.mine.version.CheckVersionDialog;
import com.bw.anchor.mine.widget.SettingItemView;
import com.bw.vv.splash.pojo.AppVersionBean;

import kotlin.jvm.functions.Function0;

/**
 * MineFragment's version row (kind 6, throttled by ViewUtils2): when the last version lookup
 * found a download link, the update dialog opens, as from the about page's version row.
 */
public final class MineDelayedAction implements Function0<Object> {
    public final MineFragment fragment;
    public final int kind;
    public final SettingItemView item;

    public MineDelayedAction(MineFragment fragment, int kind, SettingItemView item) {
        this.fragment = fragment;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke() {
        AppVersionBean appVersionBean = (AppVersionBean) fragment.getMineViewModel().getAppVersionBeanLD().getValue();
        // A null bean, a null link or an empty link all skip the dialog, so nothing shows while
        // the LiveData holds no value.
        if (appVersionBean != null && appVersionBean.getDownloadLink() != null && appVersionBean.getDownloadLink().length() > 0) {
            Bundle args = new Bundle();
            CheckVersionDialog dialog = new CheckVersionDialog();
            args.putParcelable("appVersionBean", appVersionBean);
            args.putBoolean("fromAboutUs", false);
            args.putBoolean("gotoMain", false);
            dialog.setArguments(args);
            dialog.show(fragment.getParentFragmentManager(), null);
        }
        return UnitValue.UNIT;
    }
}
