/*
 * Sends video-call reports to the anchor API and looks up gift details from chat messages. The
 * extension-info, heartbeat, face and smile reports each build a fresh AnchorApi from
 * LoggerHolder.logger and pass the response to the caller's CallBackWrapper. Charging info and
 * charge config instead feed ResultLiveData fields through addSource, and screens read those
 * fields through the getters. The gift lookups take a gift-send id from a RongIM GiftMessage or
 * from a parsed BeesMessage, then launch an action that is handed this view model.
 */
package com.bw.anchor.call;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.ralsario.im.message.model.GiftDetail;
import com.ralsario.im.model.BeesMessage;
import com.bw.anchor.call.pojo.FaceRecognitionReq;
import com.bw.anchor.call.pojo.FaceSmileReq;
import com.bw.anchor.im.message.GiftMessage;
import com.bw.framework.net.CallBackWrapper;
import com.bw.framework.net.model.Result;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;

import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.CustomMessage;
import unnamed.DetectorOptions;
import unnamed.Failure;
import com.google.gson.Gson;
import unnamed.LoggerHolder;
import unnamed.Message2;
import unnamed.MessageParser;
import unnamed.ObjectWrapper;
import unnamed.RegisterRequestMapper;
import unnamed.ResultLiveData;
import unnamed.SendGiftDetailAction;
import unnamed.SendGiftMessageAction;
import unnamed.SessionIdProvider;
import unnamed.UnitValue;

public final class VideoCallViewModel extends ViewModel {
    /**
     * Created once in the constructor and used only by getChargeConfig; every other request
     * creates its own AnchorApi.
     */
    private final AnchorApi httpService;
    public int mExtFailCount;
    private final ResultLiveData avRechargeReminderLiveData = new ResultLiveData();
    private final ResultLiveData appChargingInfoLiveData = new ResultLiveData();
    private final Gson gson = new Gson();
    private final ObjectWrapper giftDetailLiveData = new ObjectWrapper();
    private final ResultLiveData getChargeConfigLiveData = new ResultLiveData();

    public VideoCallViewModel() {
        this.httpService = (AnchorApi) LoggerHolder.logger.create(AnchorApi.class);
    }

    public final ResultLiveData getAvRechargeReminderLiveData() {
        return this.avRechargeReminderLiveData;
    }

    /**
     * Bridge called by the addSource lambda in appChargingInfo. setValue delivers at once and must
     * run on the main thread, unlike the postValue used on the charge-config path.
     */
    public static UnitValue onAppChargingInfoResult(VideoCallViewModel this$0, Result it) {
        return appChargingInfo$lambda$0(this$0, it);
    }

    private static final UnitValue appChargingInfo$lambda$0(VideoCallViewModel this$0, Result it) {
        this$0.appChargingInfoLiveData.setValue(it);
        return UnitValue.UNIT;
    }

    /**
     * The DetectorOptions callback keeps this view model and all five arguments alongside the
     * response.
     */
    public final void avExtInfo(String first, String second, String third, String fourth, String fifth) {
        LoggerHolder.logger.create(AnchorApi.class).saveAvExtInfo(first, second, third, fourth, fifth).enqueue(new CallBackWrapper(new DetectorOptions(this, first, second, third, fourth, fifth)));
    }

    /**
     * The session id from SessionIdProvider is sent with the call id, and the caller's wrapper
     * handles success and failure.
     */
    public final void avHeartbeat(String callId, CallBackWrapper<String> callBackWrapper) {
        LoggerHolder.logger.create(AnchorApi.class).sendAvHeartbeat(callId, SessionIdProvider.getSessionId()).enqueue(callBackWrapper);
    }

    /**
     * Both timestamps are boxed into FaceRecognitionReq, and RegisterRequestMapper.map converts it
     * before sending. faceSmileSave builds the same shape for the smile endpoint.
     */
    public final void faceRecognitionSave(String callId, ArrayList<Integer> values, long first, long second, CallBackWrapper<String> callBackWrapper) {
        LoggerHolder.logger.create(AnchorApi.class).saveFaceRecognition(RegisterRequestMapper.map(new FaceRecognitionReq(callId, values, Long.valueOf(first), Long.valueOf(second)))).enqueue(callBackWrapper);
    }

    public final void faceSmileSave(String callId, ArrayList<Integer> values, long first, long second, CallBackWrapper<String> callBackWrapper) {
        LoggerHolder.logger.create(AnchorApi.class).saveSmileRecognition(RegisterRequestMapper.map(new FaceSmileReq(callId, values, Long.valueOf(first), Long.valueOf(second)))).enqueue(callBackWrapper);
    }

    public final ResultLiveData getAppChargingInfoLiveData() {
        return this.appChargingInfoLiveData;
    }

    /**
     * A null or empty call id sends nothing. Each non-empty call adds one more request as a source
     * of the same live data.
     */
    public final void appChargingInfo(String callId) {
        if (TextUtils.isEmpty(callId)) {
            return;
        }
        this.appChargingInfoLiveData.addSource(LoggerHolder.logger.create(AnchorApi.class).saveAppChargingInfo(callId), it -> onAppChargingInfoResult(this, it));
        // The report goes as the call ends, when no screen observes: an observer for good makes the request run.
        if (!this.appChargingInfoLiveData.hasObservers()) this.appChargingInfoLiveData.observeForever(result -> { });
    }

    /**
     * The message content must be a GiftMessage, or the cast throws ClassCastException.
     */
    public final void getGiftDetail(Message message) {
        MessageContent messageContent = message.getContent();
        int giftSendId = ((GiftMessage) messageContent).getData().getGiftSendId();
        new SendGiftMessageAction(giftSendId, message, this, null).launch();
    }

    /**
     * Stops silently at the first of these: the message does not parse to a CustomMessage, its
     * content is null or empty, the JSON fails to parse, the parse yields null, or giftSendId is
     * null.
     */
    public final void getBeesGiftDetail(BeesMessage message) {
        Message2 parsedMessage = MessageParser.INSTANCE.parse(message);
        CustomMessage customMessage = parsedMessage instanceof CustomMessage ? (CustomMessage) parsedMessage : null;
        if (customMessage != null) {
            String content = customMessage.content;
            String json = null;
            if (content != null) {
                if (content.length() > 0) {
                    json = content;
                }
                if (json != null) {
                    // Parse failures are turned into a Failure marker instead of propagating
                    Object parsed;
                    try {
                        // Gson returns null for the JSON literal null, and the null check below
                        // catches that case.
                        parsed = (GiftDetail) this.gson.fromJson(json, GiftDetail.class);
                    } catch (Throwable e) {
                        parsed = new Failure(e);
                    }
                    if (!(parsed instanceof Failure)) {
                        GiftDetail giftDetail = (GiftDetail) parsed;
                        if (giftDetail != null) {
                            Integer giftSendId = giftDetail.getGiftSendId();
                            if (giftSendId != null) {
                                new SendGiftDetailAction(giftSendId.intValue(), message, this, null).launch();
                            }
                        }
                    }
                }
            }
        }
    }

    public final ObjectWrapper getGiftDetailLiveData() {
        return this.giftDetailLiveData;
    }

    public final void getChargeConfig() {
        // Uses the shared httpService. No forever observer is added here, so the result arrives
        // only while something observes getGetChargeConfigLiveData.
        this.getChargeConfigLiveData.addSource(this.httpService.getCallChargeConfig(), it -> onChargeConfigResult(this, (Result) it));
    }

    public final ResultLiveData getGetChargeConfigLiveData() {
        return this.getChargeConfigLiveData;
    }

    public static UnitValue onChargeConfigResult(VideoCallViewModel this$0, Result it) {
        return getChargeConfig$lambda$0(this$0, it);
    }

    private static final UnitValue getChargeConfig$lambda$0(VideoCallViewModel this$0, Result it) {
        // postValue queues delivery to the main thread, so this callback may run on any thread.
        this$0.getChargeConfigLiveData.postValue(it);
        return UnitValue.UNIT;
    }
}
