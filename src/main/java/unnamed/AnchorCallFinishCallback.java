/*
 * Handles the two server responses an AnchorCallFinishActivity waits for, picking the branch from
 * the kind given at construction and returning UnitValue.UNIT in every case. Kind 0 receives a
 * Result carrying a RoomInfoBean and opens the room detail or room create screen before finishing
 * the activity. Every other kind receives a Result carrying an AnchorCallFinishBean and does one
 * of three things: it fills the bound views with the call summary and status, it schedules a
 * RetryTask after 3 seconds while the activity's retryCount is below 2, or it shows a system-busy
 * state. The callback reads and writes the activity's fields directly, so retryCount, binding, api
 * and the loading dialog are state it shares with the activity.
 */
package unnamed;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bw.anchor.mine.AnchorCallFinishActivity;
import com.bw.anchor.pojo.AnchorCallFinishBean;
import com.bw.anchor.room.RoomCreateActivity;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class AnchorCallFinishCallback implements ConversationCallback {

    /**
     * Selects the branch in invoke: 0 handles the room-info response, and any other value handles
     * the call-summary response.
     */
    public final int kind;
    /**
     * Screen whose views, loading dialog, retryCount and api this callback drives; it is also the
     * Context for the intents and toasts it creates.
     */
    public final AnchorCallFinishActivity activity;

    public AnchorCallFinishCallback(AnchorCallFinishActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    /**
     * Both branches cast the argument to Result, so any other type fails with ClassCastException
     * before any view changes; the returned UNIT carries no information.
     */
    @Override
    public final Object invoke(Object result) {
        int i = this.kind;
        UnitValue unit = UnitValue.UNIT;
        AnchorCallFinishActivity activity = this.activity;
        switch (i) {
            case 0:
                Result result2 = (Result) result;
                int i2 = AnchorCallFinishActivity.STABILITY;
                // The dialog is dismissed before the success check, so it closes whether the room
                // lookup succeeded or failed.
                activity.dismissLoadingDialog();
                Object obj;
                // Success alone is not enough: a successful Result whose data is null falls to the
                // toast branch, the same as a failure.
                if (result2.isSuccess() && (obj = result2.data) != null) {
                    RoomInfoBean roomInfoBean = (RoomInfoBean) obj;
                    activity.stopWaiting();
                    // Room status is compared with the OPEN and CLOSE enum values through
                    // ChannelComparator.areEqual, so only an exact match starts a new screen and
                    // any other status starts nothing.
                    if (ChannelComparator.areEqual(roomInfoBean.getRoomStatus(), RoomStatus.OPEN.getValue())) {
                        String roomFromSource = RoomFromType.CALLBACK.getValue();
                        Intent intent = new Intent(activity, RoomDetailActivity.class);
                        intent.putExtra("key_room_info", roomInfoBean);
                        // Guards the extra so RoomDetailActivity always receives a source value,
                        // falling back to OTHER when CALLBACK yields null.
                        if (roomFromSource == null) {
                            roomFromSource = RoomFromType.OTHER.getValue();
                        }
                        intent.putExtra("key_room_from", roomFromSource);
                        activity.startActivity(intent);
                    } else if (ChannelComparator.areEqual(roomInfoBean.getRoomStatus(), RoomStatus.CLOSE.getValue())) {
                        Intent intent2 = new Intent(activity, RoomCreateActivity.class);
                        intent2.putExtra("key_room_info", roomInfoBean);
                        activity.startActivity(intent2);
                    }
                    // Reached for every successful lookup with data, including a status that
                    // matched neither OPEN nor CLOSE, so the activity finishes even when no new
                    // screen was started.
                    activity.finish();
                } else {
                    // The server message from the Result is shown as it is, and the activity is
                    // not finished on this path.
                    ToastUtil.showToast(activity, result2.getMsg());
                }
                return unit;
            default:
                final Result result3 = (Result) result;
                // retryCount goes up for every call-summary response, success or not, and is
                // stored back on the activity before any check. Starting from 0, the first empty
                // or failed response makes it 1, which is below 2 and schedules a retry; the next
                // one makes it 2 and shows the busy state instead, so the callback gives up on the
                // second such response.
                int i3 = activity.retryCount + 1;
                activity.retryCount = i3;
                if (result3.isSuccess()) {
                    final AnchorCallFinishBean anchorCallFinishBean = (AnchorCallFinishBean) result3.data;
                    // A successful Result may still carry no bean; that case is handled like a
                    // failure, but it posts RetryTask kind 4 where a failed Result posts kind 1.
                    if (anchorCallFinishBean != null) {
                        // The loading dialog stays up while a retry is pending and is dismissed
                        // only here and on the two give-up paths.
                        activity.dismissLoadingDialog();
                        AnchorCallFinishBinding anchorCallFinishBinding = activity.binding;
                        // Every view access rereads activity.binding and stops if it is null:
                        // either the exception from throwUninitialized or the NullPointerException
                        // from throw null ends the callback before that view is touched.
                        if (anchorCallFinishBinding == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        ((LinearLayoutCompat) anchorCallFinishBinding.waitingLayout).setVisibility(8);
                        AnchorCallFinishBinding anchorCallFinishBinding2 = activity.binding;
                        if (anchorCallFinishBinding2 == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        anchorCallFinishBinding2.resultLayout.setVisibility(0);
                        AnchorCallFinishBinding anchorCallFinishBinding3 = activity.binding;
                        if (anchorCallFinishBinding3 == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        anchorCallFinishBinding3.statsLayout.setVisibility(0);
                        AnchorCallFinishBinding anchorCallFinishBinding4 = activity.binding;
                        if (anchorCallFinishBinding4 == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        TextView textView = (AppCompatTextView) anchorCallFinishBinding4.callTimeView;
                        Number callTime = anchorCallFinishBean.getCallTime();
                        // callTime arrives as a Number and is divided by 1000 with integer
                        // division before formatting, so it is handled as milliseconds: 125999
                        // becomes 125 seconds for DurationFormatter, and a null callTime clears
                        // the text.
                        textView.setText(callTime != null ? DurationFormatter.format(callTime.longValue() / 1000) : null);
                        AnchorCallFinishBinding anchorCallFinishBinding5 = activity.binding;
                        if (anchorCallFinishBinding5 == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        TextView incomeView = (AppCompatTextView) anchorCallFinishBinding5.incomeView;
                        String income = anchorCallFinishBean.getIncome();
                        // A null income is set as null text, an empty one becomes "0", and any
                        // other string gets thousands separators.
                        if (income != null) {
                            try {
                                if (TextUtils.isEmpty(income)) {
                                    income = "0";
                                } else {
                                    // Insert a comma between every group of three digits, counted from the right
                                    StringBuffer reversed = new StringBuffer().append(income).reverse();
                                    // Reversing first lets the regex group digits from the right.
                                    // For "1234567" the reversed "7654321" matches "765" and
                                    // "432", each followed by a digit, giving "765,432,1", which
                                    // reverses to "1,234,567". The lookahead keeps a comma off the
                                    // end, so "123456" becomes "123,456", and a short fraction
                                    // survives: "1234.56" becomes "1,234.56".
                                    String grouped = Pattern.compile("(\\d{3})(?=\\d)").matcher(reversed.toString())
                                            .replaceAll("$1,");
                                    income = new StringBuffer().append(grouped).reverse().toString();
                                }
                            } catch (Exception e) {
                            }
                        }
                        // If the grouping threw, income keeps its unformatted value, because the
                        // catch block changes nothing.
                        incomeView.setText(income);
                        AnchorCallFinishBinding anchorCallFinishBinding6 = activity.binding;
                        if (anchorCallFinishBinding6 == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        TextView textView2 = anchorCallFinishBinding6.callDiamondView;
                        String callDiamond = anchorCallFinishBean.getCallDiamond();
                        // The call diamond count follows the same rules as income: null stays
                        // null, empty becomes "0", and a failed grouping leaves the raw string.
                        if (callDiamond != null) {
                            try {
                                if (TextUtils.isEmpty(callDiamond)) {
                                    callDiamond = "0";
                                } else {
                                    StringBuffer reversed = new StringBuffer().append(callDiamond).reverse();
                                    String grouped = Pattern.compile("(\\d{3})(?=\\d)").matcher(reversed.toString())
                                            .replaceAll("$1,");
                                    callDiamond = new StringBuffer().append(grouped).reverse().toString();
                                }
                            } catch (Exception e) {
                            }
                        }
                        textView2.setText(callDiamond);

                        AnchorCallFinishBinding anchorCallFinishBinding7 = activity.binding;
                        if (anchorCallFinishBinding7 == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        TextView giftDiamondView = (AppCompatTextView) anchorCallFinishBinding7.giftDiamondView;
                        String giftDiamond = anchorCallFinishBean.getGiftDiamond();
                        // giftText starts as "0", so an empty giftDiamond shows "0" without
                        // entering the grouping. A thrown exception restores the raw string, and a
                        // null giftDiamond skips the block and is set as null text.
                        String giftText = "0";
                        if (giftDiamond != null) {
                            try {
                                if (!TextUtils.isEmpty(giftDiamond)) {
                                    StringBuffer reversed = new StringBuffer().append(giftDiamond).reverse();
                                    String grouped = Pattern.compile("(\\d{3})(?=\\d)").matcher(reversed.toString())
                                            .replaceAll("$1,");
                                    giftText = new StringBuffer().append(grouped).reverse().toString();
                                }
                            } catch (Exception e) {
                                giftText = giftDiamond;
                            }
                            giftDiamond = giftText;
                        }
                        giftDiamondView.setText(giftDiamond);

                        // timeFlag 1, 2 and 3 each select an icon, a text image and a message
                        // string. Null or any other value, 0 included, selects the same
                        // system-busy set that the give-up paths show.
                        Integer timeFlag = anchorCallFinishBean.getTimeFlag();
                        if (timeFlag != null && timeFlag.intValue() == 1) {
                            AnchorCallFinishBinding anchorCallFinishBinding8 = activity.binding;
                            if (anchorCallFinishBinding8 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            anchorCallFinishBinding8.statusIcon.setImageResource(R.drawable.icon_good_call);
                            AnchorCallFinishBinding anchorCallFinishBinding9 = activity.binding;
                            if (anchorCallFinishBinding9 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            anchorCallFinishBinding9.statusTextImage.setImageResource(R.drawable.icon_text_excellent);
                            AnchorCallFinishBinding anchorCallFinishBinding10 = activity.binding;
                            if (anchorCallFinishBinding10 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            CommonUtils.setTextFromResource(R.string.call_finish_status_content_excellent, anchorCallFinishBinding10.statusText);
                        } else if (timeFlag != null && timeFlag.intValue() == 2) {
                            AnchorCallFinishBinding anchorCallFinishBinding11 = activity.binding;
                            if (anchorCallFinishBinding11 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            anchorCallFinishBinding11.statusIcon.setImageResource(R.drawable.icon_try_better);
                            AnchorCallFinishBinding anchorCallFinishBinding12 = activity.binding;
                            if (anchorCallFinishBinding12 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            anchorCallFinishBinding12.statusTextImage.setImageResource(R.drawable.icon_text_notbad);
                            AnchorCallFinishBinding anchorCallFinishBinding13 = activity.binding;
                            if (anchorCallFinishBinding13 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            CommonUtils.setTextFromResource(R.string.call_finish_status_content_not_bad, anchorCallFinishBinding13.statusText);
                        } else if (timeFlag != null && timeFlag.intValue() == 3) {
                            AnchorCallFinishBinding anchorCallFinishBinding14 = activity.binding;
                            if (anchorCallFinishBinding14 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            anchorCallFinishBinding14.statusIcon.setImageResource(R.drawable.icon_bad_call);
                            AnchorCallFinishBinding anchorCallFinishBinding15 = activity.binding;
                            if (anchorCallFinishBinding15 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            anchorCallFinishBinding15.statusTextImage.setImageResource(R.drawable.icon_text_poor);
                            AnchorCallFinishBinding anchorCallFinishBinding16 = activity.binding;
                            if (anchorCallFinishBinding16 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            CommonUtils.setTextFromResource(R.string.call_finish_status_content_poor, anchorCallFinishBinding16.statusText);
                        } else {
                            AnchorCallFinishBinding anchorCallFinishBinding17 = activity.binding;
                            if (anchorCallFinishBinding17 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            anchorCallFinishBinding17.statusIcon.setImageResource(R.drawable.icon_hold_on);
                            AnchorCallFinishBinding anchorCallFinishBinding18 = activity.binding;
                            if (anchorCallFinishBinding18 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            anchorCallFinishBinding18.statusTextImage.setImageResource(R.drawable.icon_text_system_busy);
                            AnchorCallFinishBinding anchorCallFinishBinding19 = activity.binding;
                            if (anchorCallFinishBinding19 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            CommonUtils.setTextFromResource(R.string.call_finish_status_content_system_busy, anchorCallFinishBinding19.statusText);
                        }
                        // A present faceDeduction is rendered as HTML markup through
                        // Html.fromHtml. A null one hides the text and its divider with visibility
                        // 4, View.INVISIBLE, which keeps their space in the layout.
                        String faceDeduction = anchorCallFinishBean.getFaceDeduction();
                        if (faceDeduction != null) {
                            AnchorCallFinishBinding anchorCallFinishBinding20 = activity.binding;
                            if (anchorCallFinishBinding20 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            ((AppCompatTextView) anchorCallFinishBinding20.faceDeductionView).setText(Html.fromHtml(anchorCallFinishBean.getFaceDeduction()));
                        } else {
                            AnchorCallFinishBinding anchorCallFinishBinding21 = activity.binding;
                            if (anchorCallFinishBinding21 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            ((AppCompatTextView) anchorCallFinishBinding21.faceDeductionView).setVisibility(4);
                            AnchorCallFinishBinding anchorCallFinishBinding22 = activity.binding;
                            if (anchorCallFinishBinding22 == null) {
                                ChannelComparator.throwUninitialized("binding");
                                throw null;
                            }
                            anchorCallFinishBinding22.faceDeductionDivider.setVisibility(4);
                        }
                        AnchorApi anchorApi = activity.api;
                        // Once the summary is shown, the activity's api sends an idle-status
                        // update built by RegisterRequestMapper from an empty map. The response is
                        // observed with the activity as owner and an empty handler, so its outcome
                        // does not change this screen.
                        anchorApi.updateIdleStatus(RegisterRequestMapper.map(new HashMap<>())).observe(activity, idle -> { });
                    } else if (i3 < 2) {
                        // Empty successful response with a retry left: RetryTask kind 4 runs after
                        // 3000 ms on MainThreadTimer, and the views stay as they were.
                        MainThreadTimer.postDelayed(3000L, new RetryTask(activity, 4));
                    } else {
                        // Give-up path for a successful but empty response: the waiting layout
                        // shows again, the result, stats and face-deduction rows become invisible,
                        // and the status area switches to system busy, with no toast.
                        activity.dismissLoadingDialog();
                        AnchorCallFinishBinding anchorCallFinishBinding23 = activity.binding;
                        if (anchorCallFinishBinding23 == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        ((LinearLayoutCompat) anchorCallFinishBinding23.waitingLayout).setVisibility(0);
                        AnchorCallFinishBinding anchorCallFinishBinding24 = activity.binding;
                        if (anchorCallFinishBinding24 == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        anchorCallFinishBinding24.resultLayout.setVisibility(4);
                        AnchorCallFinishBinding anchorCallFinishBinding25 = activity.binding;
                        if (anchorCallFinishBinding25 == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        anchorCallFinishBinding25.statsLayout.setVisibility(4);
                        AnchorCallFinishBinding anchorCallFinishBinding26 = activity.binding;
                        if (anchorCallFinishBinding26 == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        ((AppCompatTextView) anchorCallFinishBinding26.faceDeductionView).setVisibility(4);
                        AnchorCallFinishBinding anchorCallFinishBinding27 = activity.binding;
                        if (anchorCallFinishBinding27 == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        anchorCallFinishBinding27.faceDeductionDivider.setVisibility(4);
                        AnchorCallFinishBinding anchorCallFinishBinding28 = activity.binding;
                        if (anchorCallFinishBinding28 == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        anchorCallFinishBinding28.statusIcon.setImageResource(R.drawable.icon_hold_on);
                        AnchorCallFinishBinding anchorCallFinishBinding29 = activity.binding;
                        if (anchorCallFinishBinding29 == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        anchorCallFinishBinding29.statusTextImage.setImageResource(R.drawable.icon_text_system_busy);
                        AnchorCallFinishBinding anchorCallFinishBinding30 = activity.binding;
                        if (anchorCallFinishBinding30 == null) {
                            ChannelComparator.throwUninitialized("binding");
                            throw null;
                        }
                        CommonUtils.setTextFromResource(R.string.call_finish_status_content_system_busy, anchorCallFinishBinding30.statusText);
                    }
                } else if (i3 < 2) {
                    // Failed response with a retry left posts RetryTask kind 1 after the same 3000
                    // ms delay.
                    MainThreadTimer.postDelayed(3000L, new RetryTask(activity, 1));
                } else {
                    // Give-up path for a failed Result: unlike the empty-response path it leaves
                    // the face-deduction views untouched, and it ends by showing the server
                    // message through ToastUtil.
                    activity.dismissLoadingDialog();
                    AnchorCallFinishBinding anchorCallFinishBinding31 = activity.binding;
                    if (anchorCallFinishBinding31 == null) {
                        ChannelComparator.throwUninitialized("binding");
                        throw null;
                    }
                    ((LinearLayoutCompat) anchorCallFinishBinding31.waitingLayout).setVisibility(0);
                    AnchorCallFinishBinding anchorCallFinishBinding32 = activity.binding;
                    if (anchorCallFinishBinding32 == null) {
                        ChannelComparator.throwUninitialized("binding");
                        throw null;
                    }
                    anchorCallFinishBinding32.resultLayout.setVisibility(4);
                    AnchorCallFinishBinding anchorCallFinishBinding33 = activity.binding;
                    if (anchorCallFinishBinding33 == null) {
                        ChannelComparator.throwUninitialized("binding");
                        throw null;
                    }
                    anchorCallFinishBinding33.statsLayout.setVisibility(4);
                    AnchorCallFinishBinding anchorCallFinishBinding34 = activity.binding;
                    if (anchorCallFinishBinding34 == null) {
                        ChannelComparator.throwUninitialized("binding");
                        throw null;
                    }
                    anchorCallFinishBinding34.statusIcon.setImageResource(R.drawable.icon_hold_on);
                    AnchorCallFinishBinding anchorCallFinishBinding35 = activity.binding;
                    if (anchorCallFinishBinding35 == null) {
                        ChannelComparator.throwUninitialized("binding");
                        throw null;
                    }
                    anchorCallFinishBinding35.statusTextImage.setImageResource(R.drawable.icon_text_system_busy);
                    AnchorCallFinishBinding anchorCallFinishBinding36 = activity.binding;
                    if (anchorCallFinishBinding36 == null) {
                        ChannelComparator.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView4 = anchorCallFinishBinding36.statusText;
                    String string2 = AppContext.get().getString(R.string.call_finish_status_content_system_busy);
                    // The busy message is read through AppContext here, not through
                    // CommonUtils.setTextFromResource; getClass() throws NullPointerException if
                    // getString returned null, before setText runs.
                    string2.getClass();
                    textView4.setText(string2);
                    ToastUtil.show(0, result3.getMsg());
                }
                return unit;
        }
    }
}
