package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bw.anchor.splash.setting.GlobalSetting;
import com.cLive.video.R;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Behaviour in onFail, onSuccess and toString depends on type; the other methods ignore it and act
 * the same for every instance.
 */
public final class ResultCallback implements e11, MapKey, ts, vs, r44, fd2, t02, ResultCallback5, y24, xj6
{

    public static final ResultCallback ZERO_TYPE;
    public static final v70 TOP_START;
    public static final v70 TOP_CENTER;
    public static final v70 TOP_END;
    public static final v70 CENTER_START;
    public static final v70 CENTER;
    public static final v70 CENTER_END;
    public static final v70 BOTTOM_START;
    public static final v70 BOTTOM_CENTER;
    public static final v70 BOTTOM_END;
    public static final u70 START_FACTOR;
    public static final u70 CENTER_FACTOR;
    public static final t70 START_OFFSET;
    public static final t70 CENTER_OFFSET;
    public static final ResultCallback TWO_TYPE;
    public static final ListIndexErrors ZERO_SPEC;
    public static final ListIndexErrors ONE_SPEC;
    public final int type;

    public ResultCallback(int _type)
    {
        type = _type;
    }

    private final void clearState(int i)
    {
    }

    /**
     * An empty source returns target as it came in. Otherwise, when target.c() is false, the
     * entries go into target.a() instead, so callers must keep the returned map and not their own
     * argument.
     */
    public static final a08 mergeMaps(Object obj, Object obj1)
    {
        a08 target = (a08)obj;
        a08 source = (a08)obj1;
        if (source.isEmpty())
            return target;
        if (!target.c())
            target = target.a();
        // e() runs on the map that will receive the entries, before they are copied into it.
        target.e();
        if (!source.isEmpty())
            target.putAll(source);
        return target;
    }

    @Override
    public void onFail(int i)
    {
        switch(type)
        {default:
            return;

        case 10:
            // Failures trigger at most three refreshes, with the counter going 0 to 3. Nothing in
            // this class resets it, so later failures of type 10 do nothing.
            if(AppConfig.beautyFetchRetries < 3){
                AppConfig.beautyFetchRetries++;
                AppConfig.refreshAppConfig();
            }
            return;
        }
    }

    @Override
    public void onFragmentAttached(androidx.fragment.app.s s)
    {
    }

    @Override
    public void onSuccess(Object ob1)
    {
        switch(type)
        {default:
            String s1 = (String)ob1;
            return;

        case 10:
            String s = (String)ob1;
            // A null or empty response stores nothing, leaves the websocket client alone and does
            // not signal lock.
            if(!TextUtils.isEmpty(s)){
                GlobalSetting globalSetting = (GlobalSetting)new JsonParser().parse(GlobalSetting.class, s);
                if(globalSetting != null){
                    // Missing fields get defaults before the stores below, so share content, both
                    // links and the call-free text are never stored as null.
                    if(globalSetting.getShareContent() == null){
                        String str = ActivityTracker.getApp().getString(R.string.app_name);
                        globalSetting.setShareContent("Invited friends to find more like-minded in " + str);
                    }

                    if(globalSetting.getPrivacyAgreementLink() == null)
                        globalSetting.setPrivacyAgreementLink("");

                    if(globalSetting.getUserTermsLink() == null)
                        globalSetting.setUserTermsLink("");

                    if(globalSetting.getCallFree() == null)
                        globalSetting.setCallFree("30/min");

                    // Key names come from string resources. put takes the value first and the key
                    // second.
                    String key = AndroidUtils.getStringOf(R.string.db_key_call_price);
                    SharedPrefsHelper.put(globalSetting.getCallFree(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_call_price_int);
                    SharedPrefsHelper.put(globalSetting.getCallPrice(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_is_audit_version);
                    SharedPrefsHelper.put(globalSetting.isAuditVersion(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_pay_type);
                    SharedPrefsHelper.put(globalSetting.getPayType(), key);

                    if(globalSetting.getUserTermsLink() == null)
                        globalSetting.setUserTermsLink("");

                    if(globalSetting.getPayTextListStr() == null)
                        globalSetting.setPayTextListStr("");

                    key = AndroidUtils.getStringOf(R.string.db_key_pay_finish_text_list);
                    SharedPrefsHelper.put(globalSetting.getPayTextListStr(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_setting_share_content);
                    SharedPrefsHelper.put(globalSetting.getShareContent(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_setting_privacy_agreement_link);
                    SharedPrefsHelper.put(globalSetting.getPrivacyAgreementLink(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_setting_user_tutorial_link);
                    SharedPrefsHelper.put(globalSetting.getTutorialLink(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_setting_user_policy_link);
                    SharedPrefsHelper.put(globalSetting.getPolicyLink(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_setting_face_recognition_trace_duration);
                    SharedPrefsHelper.put(globalSetting.getFaceRecognitionTraceDuration(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_setting_user_terms_link);
                    SharedPrefsHelper.put(globalSetting.getUserTermsLink(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_is_show_nearby);
                    SharedPrefsHelper.put(globalSetting.isShowNearby(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_is_show_gift);
                    SharedPrefsHelper.put(globalSetting.isShowGift(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_close_count_down);
                    SharedPrefsHelper.put(globalSetting.getCloseCountDown(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_register_cover_img_url);
                    SharedPrefsHelper.put(globalSetting.getRegisterCoverImgUrl(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_register_cover_demo_video_url);
                    SharedPrefsHelper.put(globalSetting.getRegisterCoverDemoVideoUrl(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_register_demo_video_content);
                    SharedPrefsHelper.put(globalSetting.getRegisterDemoVideoContent(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_facebook_app_id);
                    SharedPrefsHelper.put(globalSetting.getFacebookApplicationId(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_facebook_client_token);
                    SharedPrefsHelper.put(globalSetting.getFacebookClientToken(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_beauty_permission);
                    SharedPrefsHelper.put(globalSetting.getBeautyPermission(), key);
                    key = AndroidUtils.getStringOf(R.string.db_key_new_guide_sign_in_switch);
                    SharedPrefsHelper.put(globalSetting.getNewGuideSignInSwitch(), key);


                    // Null becomes "" so the equals check below cannot throw and the stored URL is
                    // never null.
                    String socketUrl = globalSetting.getSocketUrl();
                    if(socketUrl == null)
                        socketUrl = "";

                    // Memory and preferences are written together, and only when the URL changed,
                    // so the two stay in step.
                    if(!socketUrl.equals(AppConfig.websocketUrl)){
                        AppConfig.websocketUrl = socketUrl;
                        SharedPrefsHelper.put(socketUrl, "sp_key_websocket_url");
                    }
                    // The client gets the parameters on every successful response, even when the
                    // URL is unchanged, so heartbeat and reconnect values still refresh.
                    DeviceIdTuple param = new DeviceIdTuple(socketUrl, globalSetting.getSocketHeart(), globalSetting.getSocketPongErrReconnect());
                    AppConfig.websocketClient.i(param);
                    // This runs last, after every store above, and passes the raw JSON text rather
                    // than the parsed object.
                    AppConfig.lock.i(s);
                }
            }
            return;
        }
    }

    @Override
    public String toString()
    {
        // Only types 5 and 14 have fixed labels; every other type uses the default Object text.
        switch(type)
        {
        default:
            return super.toString();

        case 5:
            return "Arrangement#SpaceBetween";

        case 14:
            return "ReusedSlotId";
        }
    }

    @Override
    public Object convert(final Object ob)
    {
        // A null argument throws NullPointerException.
        return ob.toString();
    }

    @Override
    public float c()
    {
        return 0.0f;
    }

    @Override
    public Object z()
    {
        // Each call returns a new, separate map, so callers never share one.
        return new ConcurrentHashMap<>();
    }

    @Override
    public void d(n53 nodeParent, long l, um2 result, boolean flag, boolean flag1)
    {
        ot0 nodes = nodeParent.L;
        g34 coordinator = (g34) nodes.d;
        x15 source = g34.T;
        // The position passes through v0 on the same coordinator before C0 gets it; C0 always
        // receives true in its fourth slot, and flag is not used.
        long position = coordinator.v0(l);
        ((g34) nodes.d).C0(g34.X, position, result, true, flag1);
    }

    @Override
    public boolean e(qv3 qv)
    {
        return false;
    }

    @Override
    public boolean j(n53 nodeParent)
    {
        jh5 parent = nodeParent.p();
        // True when there is no parent or the parent's c is false.
        return !(parent != null && parent.c);
    }

    @Override
    public int f()
    {
        return 8;
    }

    @Override
    public Object createList()
    {
        return new ArrayList<>();
    }

    @Override
    public void h(yh1 density, int i, int sizes[], a53 layoutdirection, int outPositions[])
    {
        // Only Ltr passes false to ya1.f; every other direction passes true.
        if(layoutdirection == a53.Ltr)
        {
            ya1.f(i, sizes, outPositions, false);
            return;
        }
        ya1.f(i, sizes, outPositions, true);
    }

    @Override
    public void n(int i, el3 scope, int sizes[], int outPositions[])
    {
        // Always passes false, whatever scope holds.
        ya1.f(i, sizes, outPositions, false);
    }

    @Override
    public void putResource(Context context, String key, String value, UiActionHandler uiActionHandler)
    {
        // The getClass calls throw NullPointerException for a null argument before any resource is
        // resolved.
        context.getClass();
        key.getClass();
        value.getClass();
        uiActionHandler.finishPendingItem(key, ResourceValues.resolve(context, key, value));
    }

    /**
     * For v70 the first value is the horizontal axis (start -1, centre 0, end 1) and the second is
     * the vertical axis (top -1, centre 0, bottom 1).
     */
    static 
    {
        ZERO_TYPE = new ResultCallback(0);
        TOP_START = new v70(-1F, -1F);
        TOP_CENTER = new v70(0.0F, -1F);
        TOP_END = new v70(1.0F, -1F);
        CENTER_START = new v70(-1F, 0.0F);
        CENTER = new v70(0.0F, 0.0F);
        CENTER_END = new v70(1.0F, 0.0F);
        BOTTOM_START = new v70(-1F, 1.0F);
        BOTTOM_CENTER = new v70(0.0F, 1.0F);
        BOTTOM_END = new v70(1.0F, 1.0F);
        START_FACTOR = new u70(-1F);
        CENTER_FACTOR = new u70(0.0F);
        START_OFFSET = new t70(-1F);
        CENTER_OFFSET = new t70(0.0F);
        TWO_TYPE = new ResultCallback(2);
        ZERO_SPEC = new ListIndexErrors(0);
        ONE_SPEC = new ListIndexErrors(1);
    }
}
