/*
 * One function object serves several settings rows, and the index fixed at construction picks the
 * action run when it is invoked with the clicked view. Index 0 opens a web view with the
 * user-agreement title and link. Index 1 does the same with the privacy-policy title and link.
 * Index 2 hands the activity to ActivityActions.launch, 3 starts clearing the cache, and any other
 * index opens the about screen. Every branch returns the shared unit value.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.bw.anchor.agency.AgencySettingActivity;
import com.bw.anchor.mine.AboutUsActivity;
import com.bw.anchor.web.WebViewActivity;
import com.cLive.video.R;

public final class AgencySettingClickListener implements kotlin.jvm.functions.Function1<Object, Object> {
  public final int index;
  public final AgencySettingActivity activity;

  public AgencySettingClickListener(AgencySettingActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    int index = this.index;
    UnitValue unit = UnitValue.INSTANCE;
    AgencySettingActivity activity = this.activity;

    switch (index) {
      case 0: {
        int defaultIndex = AgencySettingActivity.DEFAULT_INDEX;
        ((View) obj).getClass();
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The title comes from the application held by ActivityTracker, not from the activity
        // itself.
        String title = ActivityTracker.getApp().getString(R.string.settings_user_agreements);
        title.getClass();
        intent.putExtra("title", title);
        intent.putExtra("url", AppConfig.getUserTermsLink());
        activity.startActivity(intent);

        return unit;
      }
      case 1: {
        int defaultIndex = AgencySettingActivity.DEFAULT_INDEX;
        ((View) obj).getClass();
        Intent intent2 = new Intent(activity, WebViewActivity.class);
        String title = ActivityTracker.getApp().getString(R.string.settings_privacy_policy);
        title.getClass();
        intent2.putExtra("title", title);
        intent2.putExtra("url", AppConfig.getPrivacyAgreementLink());
        activity.startActivity(intent2);

        return unit;
      }
      case 2: {
        int defaultIndex = AgencySettingActivity.DEFAULT_INDEX;
        ((View) obj).getClass();
        ActivityActions.launch(activity);
        return unit;
      }
      case 3: {
        int defaultIndex = AgencySettingActivity.DEFAULT_INDEX;
        ((View) obj).getClass();

        ToastUtil.show(R.string.settings_cache_clearing);
        EventBuilder cacheItem = activity.cacheItem;
        // The activity's cacheItem must be set before this row is clicked. When it is, its root
        // view is disabled before clearing starts, so another tap on the row is not handled as a
        // click meanwhile.
        if (cacheItem != null) {
          ((RelativeLayout) ((DanmakuBinding) cacheItem.itemBinding).rootView).setEnabled(false);
          CacheCleaner.clear(activity);
          // A follow-up task built from 10 and the activity is posted to run 2500 ms later.
          // Nothing in this branch re-enables the row.
          UiHandler.postDelayed(2500L, new ImageTapListener(10, activity));

          return unit;
        }
        // This is reached only when cacheItem is still null. If throwUninitialized ever returned,
        // the throw null below would still end the branch with a NullPointerException.
        RuntimeChecks.throwUninitialized("cacheItem");
        throw null;
      }
      // Every index outside 0 to 3, including negative ones, lands here.
      default: {
        int defaultIndex = AgencySettingActivity.DEFAULT_INDEX;
        ((View) obj).getClass();

        activity.startActivity(new Intent(activity, AboutUsActivity.class));

        return unit;
      }
    }
  }
}
