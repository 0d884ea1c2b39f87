package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bw.anchor.mine.pojo.BannerConfigBean;
import com.bw.widget.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Fills a banner from the server's banner configs: hidden when there are none; a click on a
 * config with a target url opens it, any other click runs onClick.
 */
public final class BannerHelper {

    public static void bind(Banner banner, List<BannerConfigBean> configs, Activity activity, Function0 onClick) {
        if (configs == null || configs.isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        ArrayList<String> images = new ArrayList<>();
        for (BannerConfigBean config : configs) {
            images.add(config.getBannerImgUrl());
        }
        banner.setImages(images).setOnBannerListener(position -> {
            String url = configs.get(position).getTargetUrl();
            if (!TextUtils.isEmpty(url)) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                onClick.invoke();
            }
        }).start();
    }
}
