/*
 * One class implements many unrelated callback interfaces, and mode selects behaviour in a few of
 * them. In mode 9 it handles a settings fetch: on failure it retries up to three times, and on
 * success it fills defaults and saves each setting to preferences. In mode 4 it names itself as a
 * bottom arrangement. Most other methods are fixed no-ops or constants. A few do real work
 * regardless of mode: a modifier-chain walk that detaches nodes, an end-aligned layout and a
 * character encoder that packs digit pairs and switches modes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bw.framework.setting.GlobalSetting;
import com.cLive.video.R;

import java.io.File;
import java.util.concurrent.ConcurrentSkipListMap;

public final class MultiModeCallback
        implements ClickHandler, FailHandler, SuccessHandler, NodeApplier,
        ValueProvider, StringParser, ResultCallback5, ArrayProvider, ActionBinder, TypeChecker, Clearable {

    /**
     * Selects behaviour in onFail, onSuccess and toString; the other methods ignore it.
     */
    public final int mode;

    public static final MultiModeCallback TYPE_ONE = new MultiModeCallback(1);

    public static final MultiModeCallback TYPE_TWO = new MultiModeCallback(2);

    /**
     * Volatile, so a write from one thread is visible to readers on other threads.
     */
    public static volatile MultiModeCallback latestInstance;

    public static MultiModeCallback pendingInstance;

    public MultiModeCallback(int mode) {
        this.mode = mode;
    }

    private void ignore(int value) {
    }

    @Override
    public boolean supports(Class clazz) {
        return false;
    }

    @Override
    public ProtoInfo getInfo(Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public float getProgress() {
        return 0.0F;
    }

    @Override
    public void clear() {
    }

    @Override
    public void applyTo(NodeParent parent, long constraints, ResultSink result, boolean invokeOnMeasured, boolean invokeOnPlaced) {
        parent.attach(constraints, result, invokeOnMeasured, invokeOnPlaced);
    }

    @Override
    public boolean traverse(ModifierChainNode node) {
        // An explicit stack replaces recursion, and it is created only when a delegating node has
        // two or more matching delegates.
        NodeVector stack = null;
        while (true) {
            int branches = 0;
            // This is the only exit: the walk returns false once the current node is null, whether
            // it arrived that way or came back null from NodeStack.pop.
            if (node == null) {
                return false;
            }
            // Detachable nodes are detached and not descended into, and the next node then comes
            // from the stack.
            if (node instanceof DetachableNode) {
                DetachableNode modifierNode = (DetachableNode) node;
                modifierNode.detach();
            } else if (((node.flags & 0x10) != 0) && (node instanceof DelegatingModifierNode)) {
                // Only delegating nodes whose flags include bit 0x10 are expanded, and their
                // delegates without that bit are skipped.
                DelegatingModifierNode delegatingModifierNode = (DelegatingModifierNode) node;
                ModifierChainNode delegate = delegatingModifierNode.head;
                if (delegate != null) {
                    while (delegate != null) {
                        if ((delegate.flags & 0x10) == 0) {
                            delegate = delegate.next;
                            continue;
                        }
                        // Worked case: delegates A, B and C, where only A and C carry 0x10. A
                        // becomes the next node directly and B is skipped. At C the count reaches
                        // 2, so the 16-slot stack is made, A is pushed and cleared from node, then
                        // C is pushed.
                        ++branches;
                        if (branches == 1) {
                            node = delegate;
                        } else {
                            if (stack == null) {
                                stack = new NodeVector(new ModifierChainNode[16]);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(delegate);
                        }
                        delegate = delegate.next;
                    }
                }
                // A single match is followed at once without touching the stack; zero or several
                // matches fall through to the pop.
                if (branches == 1) {
                    continue;
                }
            }
            node = NodeStack.pop(stack);
        }
    }

    @Override
    public int getCapacity() {
        return 16;
    }

    @Override
    public File getFile(CacheKey cacheKey) {
        return null;
    }

    @Override
    public long getLength(DataSource dataSource) {
        return -1;
    }

    @Override
    public void record(CacheKey cacheKey, EventBuilder eventBuilder) {
    }

    @Override
    public boolean isReady(NodeParent nodeParent) {
        return true;
    }

    @Override
    public void release(Object receipt) {
    }

    @Override
    public Clock createClock() {
        return new TimeSource(-9223372036854775807L);
    }

    @Override
    public void onTick(long nanos) {
    }

    // Places the items one after another so that the last one ends at the container's end.
    @Override
    public void layout(int containerSize, DensityScope measure, int[] sizes, int[] outPositions) {
        int totalSize = 0;
        for (int size : sizes) {
            totalSize += size;
        }
        // For a container of 100 and sizes {20, 30}, the total is 50, so the positions are 50 and
        // 70 and the last item ends at 100. If the items exceed the container, the first position
        // is negative.
        int nextX = containerSize - totalSize;
        int index = 0;
        for (int item : sizes) {
            outPositions[index] = nextX;
            nextX += item;
            index++;
        }
    }

    @Override
    public void finishItem(Context context, String name, String sku, UiActionHandler callback) {
        // The getClass calls throw NullPointerException if any argument is null, before the
        // callback runs.
        context.getClass();
        name.getClass();
        sku.getClass();
        callback.finishPendingItem(name, StringResolver.resolve(context, name, sku));
    }

    @Override
    public void onClick(int index) {
        // Indexes 1 to 3 reset the shared block list; any other index does nothing.
        switch (index) {
            case 1:
            case 2:
            case 3:
                BlockList.instance.reset();
        }
    }

    @Override
    public void onFail(int code) {
        // Only mode 9 reacts. The shared retry counter allows at most three refetches: counts 0, 1
        // and 2 each bump the counter and refresh the config, and at count 3 the method returns.
        // Other modes ignore failures.
        switch (mode) {
            case 9:
                int times = AppConfig.beautyFetchRetries;
                if (times >= 3) {
                    return;
                }
                int next = times + 1;
                AppConfig.beautyFetchRetries = next;
                AppConfig.refreshAppConfig();
                return;
        }

    }

    @Override
    public void onSuccess(Object bean) {
        // In mode 9 the payload is the settings JSON text. Empty text or a null parse result ends
        // the handling before anything is saved.
        switch (mode) {
            case 9:
                String value = (String) bean;
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                Object parsed = new JsonMapper().fromJson(GlobalSetting.class, value);

                Object it = (GlobalSetting) parsed;
                if (it == null) {
                    return;
                }

                Object setting = it;
                // Missing fields get defaults before saving: share text built from the app name,
                // empty links, the payment guide title and a call rate of 30/min.
                if (((GlobalSetting) setting).getShareContent() == null) {
                    // The top activity supplies the resources here, so one must exist when this
                    // runs.
                    String string = ActivityTracker.getTopActivity().getString(R.string.app_name);
                    string.getClass();
                    string = "Invited friends to find more like-minded in " + string;
                    ((GlobalSetting) setting).setShareContent(string);
                }
                if (((GlobalSetting) setting).getPrivacyAgreementLink() == null) {
                    ((GlobalSetting) setting).setPrivacyAgreementLink("");
                }
                if (((GlobalSetting) setting).getUserTermsLink() == null) {
                    ((GlobalSetting) setting).setUserTermsLink("");
                }
                if (((GlobalSetting) setting).getPaymentGuide() == null) {
                    String paymentGuide = ActivityTracker.getTopActivity().getString(R.string.buy_gem_title);
                    paymentGuide.getClass();
                    ((GlobalSetting) setting).setPaymentGuide(paymentGuide);
                }
                if (((GlobalSetting) setting).getCallFree() == null) {
                    String callFree = "30/min";
                    ((GlobalSetting) setting).setCallFree(callFree);
                }
                // Each setting is written under a key read from string resources, and put takes
                // the value first and the key second.
                String pref = AndroidUtils.getStringOf(R.string.db_key_call_price);

                SharedPrefsHelper.put(((GlobalSetting)setting).getCallFree(), pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_call_price_int);

                SharedPrefsHelper.put(((GlobalSetting)setting).getCallPrice(), pref);

                pref = AndroidUtils.getStringOf(R.string.db_key_is_audit_version);

                SharedPrefsHelper.put(((GlobalSetting)setting).isAuditVersion(), pref);

                pref = AndroidUtils.getStringOf(R.string.db_key_pay_type);

                SharedPrefsHelper.put(((GlobalSetting)setting).getPayType(), pref);

                if (((GlobalSetting)setting).getUserTermsLink() == null) {
                    ((GlobalSetting)setting).setUserTermsLink("");
                }
                if (((GlobalSetting)setting).getPayTextListStr() == null) {
                    ((GlobalSetting)setting).setPayTextListStr("");
                }
                String socketUrl = ((GlobalSetting)setting).getSocketUrl();
                if (socketUrl == null) {
                    socketUrl = "";
                }
                String currentUrl = AppConfig.websocketUrl;

                // The websocket address is stored only when it changed, with null treated as
                // empty. The client holder is posted in every case, with heartbeat and reconnect
                // settings alongside the address.
                if (!socketUrl.equals(currentUrl)) {
                    AppConfig.websocketUrl = socketUrl;

                    SharedPrefsHelper.put(socketUrl, "sp_key_websocket_url");
                }

                AppConfig.websocketClient.postValue(new DeviceIdTuple(socketUrl, ((GlobalSetting)setting).getSocketHeart(), ((GlobalSetting)setting).getSocketPongErrReconnect()));
                pref = AndroidUtils.getStringOf(R.string.db_key_pay_finish_text_list);

                String payTextList = ((GlobalSetting)setting).getPayTextListStr();
                SharedPrefsHelper.put(payTextList, pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_setting_share_content);

                String shareContent = ((GlobalSetting)setting).getShareContent();
                SharedPrefsHelper.put(shareContent, pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_setting_privacy_agreement_link);

                String privacyLink = ((GlobalSetting)setting).getPrivacyAgreementLink();
                SharedPrefsHelper.put(privacyLink, pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_setting_user_tutorial_link);

                SharedPrefsHelper.put(((GlobalSetting)setting).getTutorialLink(), pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_setting_user_policy_link);

                SharedPrefsHelper.put(((GlobalSetting)setting).getPolicyLink(), pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_setting_face_recognition_trace_duration);

                SharedPrefsHelper.put(((GlobalSetting)setting).getFaceRecognitionTraceDuration(), pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_setting_user_terms_link);

                String userTermsLink = ((GlobalSetting)setting).getUserTermsLink();
                SharedPrefsHelper.put(userTermsLink, pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_payment_guide);

                String paymentGuideText = ((GlobalSetting)setting).getPaymentGuide();
                SharedPrefsHelper.put(paymentGuideText, pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_is_show_nearby);

                SharedPrefsHelper.put(((GlobalSetting)setting).isShowNearby(), pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_is_show_gift);

                SharedPrefsHelper.put(((GlobalSetting)setting).isShowGift(), pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_close_count_down);

                SharedPrefsHelper.put(((GlobalSetting)setting).getCloseCountDown(), pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_register_cover_img_url);

                SharedPrefsHelper.put(((GlobalSetting)setting).getRegisterCoverImgUrl(), pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_register_cover_demo_video_url);

                SharedPrefsHelper.put(((GlobalSetting)setting).getRegisterCoverDemoVideoUrl(), pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_register_demo_video_content);

                SharedPrefsHelper.put(((GlobalSetting)setting).getRegisterDemoVideoContent(), pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_facebook_app_id);

                SharedPrefsHelper.put(((GlobalSetting)setting).getFacebookApplicationId(), pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_facebook_client_token);

                SharedPrefsHelper.put(((GlobalSetting)setting).getFacebookClientToken(), pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_beauty_permission);

                SharedPrefsHelper.put(((GlobalSetting)setting).getBeautyPermission(), pref);
                pref = AndroidUtils.getStringOf(R.string.db_key_new_guide_sign_in_switch);

                SharedPrefsHelper.put(((GlobalSetting)setting).getNewGuideSignInSwitch(), pref);
                // After all values are saved, the raw JSON text is posted to the shared lock
                // holder.
                AppConfig.lock.post(value);
                return;
            default: {
                // Other modes only cast the payload to String, so a value that is not a string
                // throws ClassCastException.
                String ignored = (String) bean;
                return;
            }
        }
    }

    @Override
    public void encodeChar(EncodingState context) {
        String text = context.text;
        int pos = context.pos;
        int length = text.length();
        int digitCount;
        // Counts the run of digits starting at pos; only whether the run reaches two matters
        // below.
        if (pos < length) {
            char current = text.charAt(pos);
            digitCount = 0;
            // The character is re-read only while pos is in range, so a digit at the very end of
            // the text ends the loop through the pos check.
            while (CharClassifier.isDigit(current) && pos < length) {
                digitCount++;
                if (++pos < length) {
                    current = text.charAt(pos);
                }
            }
        } else {
            digitCount = 0;
        }
        if (digitCount >= 2) {
            // Two consecutive digits are packed into one codeword.
            int first = text.charAt(context.pos);
            int second = text.charAt(context.pos + 1);
            if (!CharClassifier.isDigit((char) first) || !CharClassifier.isDigit((char) second)) {
                throw new IllegalArgumentException("not digits: " + (char) first + (char) second);
            }
            first -= '0';
            second -= '0';
            // For "47", first is 4 and second is 7, so the codeword is 7 + 40 + 130 = 177. Pairs
            // 00 to 99 map to 130 to 229.
            context.write((char) (second + first * 10 + 130));
            context.pos += 2;
            return;
        }
        int current = context.getCurrentChar();
        // If the classifier picks another mode, one switch codeword is written, the context mode
        // changes and pos stays put. An unknown mode is only logged, and pos does not move.
        int newMode = CharClassifier.detectMode(text, context.pos, 0);
        if (newMode != 0) {
            if (newMode == 1) {
                context.write((char) 230);
                context.mode = 1;
            } else if (newMode == 2) {
                context.write((char) 239);
                context.mode = 2;
            } else if (newMode == 3) {
                context.write((char) 238);
                context.mode = 3;
            } else if (newMode == 4) {
                context.write((char) 240);
                context.mode = 4;
            } else if (newMode == 5) {
                context.write((char) 231);
                context.mode = 5;
            } else {
                Logger3.warn("Illegal mode: " + newMode);
            }
            return;
        }
        // Extended characters take two codewords: 235, then the value minus 127. For example, a
        // value of 200 classed as extended gives 235 followed by 73.
        if (CharClassifier.isExtended((char) current)) {
            context.write((char) 235);
            current -= 127;
            context.write((char) current);
            context.pos++;
            return;
        }
        // Any other character is written as its value plus one; for example, 'A' (65) becomes 66.
        context.write((char) (current + 1));
        context.pos++;
    }

    @Override
    public String toString() {
        // Only mode 4 gets a custom name, "Arrangement#Bottom"; other modes use the default.
        switch (this.mode) {
            case 4:
                return "Arrangement#". concat("Bottom");
        }
        return super.toString();
    }

    @Override
    public Object createMap() {
        // Returns a fresh concurrent sorted map on each call.
        return new ConcurrentSkipListMap();
    }
}
