/*
 * Dispatches network-result callbacks on an integer type code fixed at construction, so one class
 * serves several callers. For type 10, a failure re-requests the app config through AppConfig a
 * limited number of times. A type 10 success parses the JSON reply into a GlobalSetting, fills
 * missing fields with defaults and writes each field to SharedPrefsHelper under a key read from
 * string resources. It then pushes the websocket settings and the raw reply to shared AppConfig
 * objects. Other type codes do nothing on failure and only cast the value on success, and toString
 * gives fixed labels for types 5 and 14.
 */
package unnamed;

import android.text.TextUtils;

import com.bw.anchor.splash.setting.GlobalSetting;
import com.cLive.video.R;

/**
 * Behaviour in onFail, onSuccess and toString depends on type. Kept: the app's result callbacks
 * (type 10 stores the server's package config); the library kinds are gone.
 */
public final class ResultCallback implements ResultCallback5
{

    /**
     * Selects the branch taken in every overridden method and stays fixed for the object's
     * lifetime.
     */
    public final int type;

    public ResultCallback(int _type)
    {
        type = _type;
    }

    @Override
    public void onFail(int i)
    {
        switch(type)
        {default:
            return;

        case 10:
            // AppConfig.beautyFetchRetries is a static counter shared by all instances. While it
            // is 0, 1 or 2, each failure increments it and calls refreshAppConfig, so once three
            // such failures have happened, later ones are ignored. The error code i is not
            // consulted.
            if(AppConfig.beautyFetchRetries < 3){
                AppConfig.beautyFetchRetries++;
                AppConfig.refreshAppConfig();
            }
            return;
        }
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
            // A null or empty reply skips all parsing and storage, and so does a reply the parser
            // turns into null.
            if(!TextUtils.isEmpty(s)){
                GlobalSetting globalSetting = (GlobalSetting)new JsonParser().parse(GlobalSetting.class, s);
                if(globalSetting != null){
                    // Defaults are applied before storing, so the prefs receive the app-name share
                    // text, empty links and a call price of "30/min" in place of null.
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

                    // Each stored value is paired with a key read from string resources;
                    // SharedPrefsHelper.put takes the value first and the key second.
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


                    // A null socket URL is treated as empty so the equals check below cannot
                    // throw. The URL is written to AppConfig.websocketUrl and to the
                    // "sp_key_websocket_url" pref only when it differs from the current one.
                    String socketUrl = globalSetting.getSocketUrl();
                    if(socketUrl == null)
                        socketUrl = "";

                    if(!socketUrl.equals(AppConfig.websocketUrl)){
                        AppConfig.websocketUrl = socketUrl;
                        SharedPrefsHelper.put(socketUrl, "sp_key_websocket_url");
                    }
                    // The tuple of URL, heartbeat and reconnect settings is posted on every
                    // successful parse, even when the URL is unchanged.
                    DeviceIdTuple param = new DeviceIdTuple(socketUrl, globalSetting.getSocketHeart(), globalSetting.getSocketPongErrReconnect());
                    AppConfig.websocketClient.postValue(param);
                    // The raw JSON string, not the parsed object, is posted to AppConfig.lock, and
                    // only after all prefs are written.
                    AppConfig.lock.post(s);
                }
            }
            return;
        }
    }

    @Override
    public String toString()
    {
        // Types 5 and 14 return fixed labels; any other type, including 10, falls back to Object's
        // default form.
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
}
