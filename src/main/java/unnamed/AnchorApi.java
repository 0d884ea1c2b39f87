/*
 * Declares the HTTP endpoints the anchor app calls: live rooms, calls and heartbeats, income and
 * withdrawals, agency transfers, gifts, configuration and account data. Retrofit builds the
 * implementation from these annotations. Each method's verb and path pick the endpoint, and its
 * parameters become query values, path segments, a raw body or multipart parts. The result shape
 * is Result<T> for every method except the two salary exports, which return the raw ResponseBody.
 * Methods come in three styles: LiveData delivery, a Retrofit Call that the caller runs, and the
 * Kotlin suspend form, which Java sees as an Object return plus a trailing Continuation. The
 * interface has no fields, so no call shares state with another here.
 */
package unnamed;

import com.bw.anchor.agency.model.AgencyAnchorBean;
import com.bw.anchor.agency.model.AgencyBean;
import com.bw.anchor.agency.model.AgencyMoneyBean;
import com.bw.anchor.agency.model.AgencyRecordDetailBean;
import com.bw.anchor.agency.model.AgencySalaryBean;
import com.bw.anchor.agency.model.AnchorSalaryBean;
import com.bw.anchor.agency.model.QABean;
import com.bw.anchor.agency.model.SubAgentBean;
import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.bw.anchor.call.pojo.AnchorChargeConfigBean;
import com.bw.anchor.gift.pojo.AnchorGiftShowBean;
import com.bw.anchor.gift.pojo.GiftConfigBean;
import com.bw.anchor.gift.pojo.GiftDetailBean;
import com.bw.anchor.gift.pojo.GiftRewardBean;
import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.anchor.im.conversation.pojo.ImGoldBean;
import com.bw.anchor.im.message.model.GroupInfoBean;
import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.anchor.income.record.bean.RecordBean;
import com.bw.anchor.income.record.bean.RecordDetailBean;
import com.bw.anchor.income.withdraw.WithdrawCalBean;
import com.bw.anchor.income.withdraw.WithdrawInfoBean;
import com.bw.anchor.incomeindia.record.RecordIndiaDetailBean;
import com.bw.anchor.incomeindia.withdraw.bean.WithdrawCalIndiaBean;
import com.bw.anchor.message.data.CallHistoryItem;
import com.bw.anchor.mine.dialog.country.CountryBean;
import com.bw.anchor.mine.loaction.pojo.ProvinceBean;
import com.bw.anchor.mine.pojo.BannerConfigBean;
import com.bw.anchor.mine.pojo.InterviewStatusRsp;
import com.bw.anchor.mine.pojo.NotificationToolsRsp;
import com.bw.anchor.pojo.AnchorCallFinishBean;
import com.bw.anchor.pojo.AnchorChargingStatBean;
import com.bw.anchor.pojo.AnchorConfigBean;
import com.bw.anchor.pojo.AnchorNoticeBean;
import com.bw.anchor.pojo.AnchorPerformanceCalenderVo;
import com.bw.anchor.pojo.AnchorTaskBean;
import com.bw.anchor.pojo.AnchorTodayPerformanceVo;
import com.bw.anchor.pojo.AnchorWeeklyLevelVo;
import com.bw.anchor.register.pojo.AuditInfoBean;
import com.bw.anchor.room.pojo.RoomChargingInfo;
import com.bw.anchor.room.pojo.RoomGiftConfigBean;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.anchor.room.pojo.TaskDiamondBean;
import com.bw.anchor.splash.pojo.AppFixedConfigBean;
import com.bw.anchor.splash.pojo.AppKeyBean;
import com.bw.anchor.task.pojo.TaskGiftBean;
import com.bw.anchor.task.pojo.TaskLiveBean;
import com.bw.anchor.verification.pojo.AnchorAuthInfoBean;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.bw.vv.splash.pojo.AppVersionBean;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for the anchor app. Each method maps to one endpoint, and its return type
 * decides how the call runs. MutableLiveData needs the matching call adapter registered on
 * the Retrofit instance, or Retrofit rejects the method when it is first used. Paths without a
 * leading slash resolve under the base URL's path, so that base URL has to end with "/".
 */
public interface AnchorApi {

    /**
     * 获取面试状态
     */
    @POST("api/anchor/getInterviewStatusObj")
    MutableLiveData<Result<InterviewStatusRsp>> getInterviewStatus();

    /**
     * 查询提现金额与可提现余额
     */
    @GET("api/anchor/withdrawal/info")
    MutableLiveData<Result<WithdrawInfoBean>> getWithdrawalInfo();

    /**
     * 查询等级
     */
    @GET("charging/anchor/weekly/level2")
    MutableLiveData<Result<AnchorWeeklyLevelVo>> getWeeklyLevel();


    /**
     * The payload is typed as a plain String, so any structure it carries is for the caller to
     * parse.
     */
    @GET("api/roomLive/task/getLiveTaskRule")
    MutableLiveData<Result<String>> getLiveTaskRule();

    @POST("charging/getTaskInfo")
    MutableLiveData<Result<ArrayList<AnchorTaskBean>>> getTaskInfo(
            @Query("anchorId") String anchorId);

    /**
     * 主动关闭直播间
     *
     * @param roomLiveSessionId 直播会话id
     * @param closeRemark       关闭原因
     */
    @POST("api/roomLive/anchor/close")
    Call<Result<String>> closeRoomLive(
            @Query("roomLiveSessionId") String roomLiveSessionId,
            @Query("closeRemark") String closeRemark);

    /**
     * 拉紫色任务（钻石 or 礼物）接口
     */
    @GET("api/roomLive/task/roomLiveTaskList")
    MutableLiveData<Result<ArrayList<TaskLiveBean>>> getRoomLiveTaskList();

    @GET("api/global/languageList")
    MutableLiveData<Result<String>> getLanguageList();

    /**
     * Retrofit leaves out a query parameter whose value is null instead of sending it empty. A
     * null versionCode therefore yields a request with only packageName.
     */
    @GET("api/global/getAppkeyList")
    MutableLiveData<Result<AppKeyBean>> getAppKeys(
            @Query("versionCode") String versionCode,
            @Query("packageName") String packageName);

    /**
     * Query values are URL-encoded, so a space or '&' inside cname cannot split the query string.
     */
    @GET("charging/getAnchorIncome")
    MutableLiveData<Result<AnchorCallFinishBean>> getAnchorIncome(
            @Query("cname") String cname);

    /**
     * The whole chargingInfo text travels in the URL, not in a body, and the POST body stays
     * empty.
     */
    @POST("charging/appChargingInfo")
    MutableLiveData<Result<String>> saveAppChargingInfo(
            @Query("chargingInfo") String chargingInfo);

    /**
     * The path is relative, so it resolves under the base URL's path. getLastVersionInfoNew below
     * starts with a slash and so resolves from the host root.
     */
    @GET("api/global/getLastVersionInfo")
    MutableLiveData<Result<AppVersionBean>> getLastVersionInfo(
            @Query("versionCode") String versionCode,
            @Query("packageName") String packageName);

    /**
     * A bare GET with no parameters; the request is just the relative path.
     */
    @GET("api/anchor/startInterview")
    MutableLiveData<Result<String>> startInterview();

    /**
     * 提交转账信息
     */
    @POST("api/transfer/insert")
    MutableLiveData<Result<ArrayList<String>>> insertTransfer(@Body RequestBody params);

    /**
     * Keys on the same roomLiveSessionId that closeRoomLive takes. type goes out as a query
     * string.
     */
    @POST("api/roomLive/anchor/close/appeal")
    MutableLiveData<Result<String>> appealRoomLiveClose(
            @Query("roomLiveSessionId") String roomLiveSessionId,
            @Query("type") String type);

    @GET("api/transfer/getMoney")
    MutableLiveData<Result<AgencyMoneyBean>> getAgencyMoney(
            @Query("agencyId") String agencyId);

    /**
     * 验证机构密码
     */
    @GET("api/transfer/verificationPassword")
    MutableLiveData<Result<ArrayList<String>>> verifyAgencyPassword(
            @Query("agencyId") String agencyId,
            @Query("password") String password);


    /**
     * All three filters are query strings. A null anchorId or anchorStatus drops that parameter
     * from the URL, which differs from sending it empty.
     */
    @GET("api/transfer/anchorList")
    MutableLiveData<Result<ArrayList<AgencyAnchorBean>>> getAgencyAnchorList(
            @Query("agencyId") String agencyId, @Query("anchorId") String anchorId, @Query("anchorStatus") String anchorStatus);

    /**
     * amount is a String, so the client applies no number formatting. Text such as "100.50"
     * reaches the server exactly as given, encoded as a query value.
     */
    @GET("api/anchor/withdrawal/amount/cal")
    MutableLiveData<Result<WithdrawCalBean>> calculateWithdrawal(
            @Query("amount") String amount);

    /**
     * Shares the amount query with calculateWithdrawal. Nothing in the interface ties the two
     * calls together, so any calculate-then-apply order is up to the caller.
     */
    @POST("api/anchor/withdrawal/amount/apply")
    MutableLiveData<Result<String>> applyWithdrawal(
            @Query("amount") String amount);

    @GET("api/global/anchorConfig")
    MutableLiveData<Result<AnchorConfigBean>> getAnchorConfig();

    /**
     * The /bank variant of getWithdrawalRecordDetail. Both send the record id as a query parameter
     * but deserialize into different bean types.
     */
    @GET("api/anchor/withdrawal/record/detail/bank")
    MutableLiveData<Result<RecordIndiaDetailBean>> getIndiaWithdrawalRecordDetail(
            @Query("id") String id);

    @GET("api/transfer/getAnchorStatusFilter")
    MutableLiveData<Result<ArrayList<String>>> getAnchorStatusFilter();

    /**
     * One of three endpoints returning a BannerConfigBean list. This one and getAgencyBannerConfig
     * deliver through LiveData, while getMyPageBanners is a suspend call on a root-anchored path.
     */
    @GET("api/global/bannerConfig")
    MutableLiveData<Result<ArrayList<BannerConfigBean>>> getBannerConfig();

    @GET("api/global/getLocation")
    MutableLiveData<Result<ArrayList<ProvinceBean>>> getLocations();

    /**
     * 主播端礼物列表展示数据
     */
    @GET("charging/gift/config/anchor/show")
    Object getAnchorGiftShow(Continuation<? super Result<ArrayList<AnchorGiftShowBean>>> continuation);

    /**
     * Reads the status that updateOncallStatus writes under the query key oncallStatus. Both sides
     * carry it as a String.
     */
    @GET("api/getOncallStatus")
    MutableLiveData<Result<String>> getOncallStatus();

    /**
     * The suspend form as seen from Java. The Continuation must stay the last parameter, and
     * Retrofit resumes it with the Result body. For a non-2xx response it resumes with an
     * exception such as HttpException, because the declared type is the body rather than Response.
     */
    @POST("api/msg/reply/close")
    Object closeMsgReply(@Query("imGroupId") String imGroupId, Continuation<? super Result<String>> continuation);

    @GET("api/call/getOnlineStatus")
    MutableLiveData<Result<String>> getCallOnlineStatus(
            @Query("groupId") String groupId,
            @Query("userType") String userType);

    /**
     * Hits the same path as getRoomInfoFlow with the same RoomInfoBean result. This one delivers
     * through LiveData, while the other returns a Call the caller must run.
     */
    @GET("api/roomLive/anchor/info")
    MutableLiveData<Result<RoomInfoBean>> getRoomInfo();

    /**
     * A RequestBody parameter bypasses the converter. The bytes and content type the caller built
     * are sent unchanged.
     */
    @POST("api/im/reviewChatLog")
    MutableLiveData<Result<String>> reviewChatLog(@Body RequestBody vForm);

    @GET("api/roomLive/user/top")
    MutableLiveData<Result<ArrayList<RoomUserInfoBean>>> getRoomTopUsers(
            @Query("roomLiveSessionId") String roomLiveSessionId);

    /**
     * The bank counterpart of calculateWithdrawal: same amount string, different result bean.
     */
    @GET("api/anchor/withdrawal/amount/cal/bank")
    MutableLiveData<Result<WithdrawCalIndiaBean>> calculateIndiaWithdrawal(
            @Query("amount") String amount);

    /**
     * 获取流水结算周期
     */
    @GET("api/transfer/agency/period/all")
    MutableLiveData<Result<ArrayList<String>>> getAgencyPeriods();

    /**
     * Both values fill path segments and are URL-encoded, so a '/' inside robotId becomes %2F
     * instead of adding a segment. Retrofit throws IllegalArgumentException if either value is
     * null.
     */
    @GET("api/robot/{robotId}/{userType}")
    MutableLiveData<Result<String>> getRobotInfo(
            @Path(value = "robotId") String robotId,
            @Path(value = "userType") String userType);

    /**
     * anchorId is the only data sent. It goes on the URL, and the POST body is empty.
     */
    @POST("api/updateAnchorOnLine")
    MutableLiveData<Result<String>> updateOnlineStatus(
            @Query("anchorId") String anchorId);

    /**
     * The leading slash makes the path start at the host root, replacing the base URL's path for
     * this request. The int id is written in decimal, so 42 gives
     * /charging/gift/send/detail/anchor/42.
     */
    @GET("/charging/gift/send/detail/anchor/{giftSendId}")
    Object getGiftSendDetail(
            @Path(value = "giftSendId") int giftSendId,
            Continuation<? super Result<GiftDetailBean>> continuation);

    @POST("api/transfer/transfer/verificationCode")
    MutableLiveData<Result<String>> sendTransferVerificationCode(
            @Query("phone") String phone,
            @Query("code") String code);

    /**
     * A raw Call sends nothing until the caller runs execute() or enqueue(). A Call can be run
     * only once, so a retry needs clone().
     */
    @POST("api/roomLive/sleepRecognition/save")
    Call<Result<String>> saveSleepRecognition(
            @Body RequestBody vForm);

    /**
     * The path starts with burypoint/ rather than api/ but is still relative, so it keeps the base
     * URL's path prefix.
     */
    @POST("burypoint/faceRecognition/save")
    Call<Result<String>> saveFaceRecognition(
            @Body RequestBody vForm);

    /**
     * All three ids travel as query values on a POST with an empty body.
     */
    @POST("api/blacklistDetail/remove")
    Call<Result<String>> removeBlacklistUser(
            @Query("groupId") String groupId,
            @Query("discoverId") String discoverId,
            @Query("targetId") String targetId);

    @GET("api/blacklistDetail/list")
    Call<Result<ArrayList<BlackUserBean>>> getBlacklist();

    @GET("api/blacklistDetail/reportContentList")
    Call<Result<ArrayList<String>>> getReportContentList();

    /**
     * Same id query as the /bank detail endpoint above, deserialized into RecordDetailBean
     * instead.
     */
    @GET("api/anchor/withdrawal/record/detail")
    MutableLiveData<Result<RecordDetailBean>> getWithdrawalRecordDetail(
            @Query("id") String id);

    /**
     * 更新机构邮箱
     */
    @POST("api/transfer/transfer/updateEmail")
    MutableLiveData<Result<String>> updateAgencyEmail(
            @Query("agencyId") String agencyId,
            @Query("email") String email);

    @POST("api/roomLive/user/report")
    MutableLiveData<Result<String>> reportRoomLiveUser(
            @Query("roomLiveSessionId") String roomLiveSessionId,
            @Query("status") String status);

    @GET("api/getAnchorAuthInfo")
    MutableLiveData<Result<AnchorAuthInfoBean>> getAnchorAuthInfo();

    /**
     * Root-anchored like the other /charging/gift paths, so the base URL's path is dropped here
     * too.
     */
    @GET("/charging/gift/config/anchor")
    Call<Result<ArrayList<GiftConfigBean>>> getAnchorGiftConfig();

    @POST("api/transfer/transfer/updatePhone")
    MutableLiveData<Result<String>> updateAgencyPhone(
            @Query("agencyId") String agencyId,
            @Query("phone") String phone,
            @Query("code") String code);

    @POST("api/transfer/agency/login/phone")
    MutableLiveData<Result<AgencyBean>> loginAgencyByPhone(
            @Query("phone") String phone,
            @Query("code") String code);

    /**
     * A POST with no parameters at all, so both the query string and the body are empty.
     */
    @POST("api/transfer/questionAndAnswerList")
    MutableLiveData<Result<ArrayList<QABean>>> getQuestionAndAnswers();

    /**
     * groupId becomes one encoded path segment, and a null value makes Retrofit throw instead of
     * sending the request.
     */
    @GET("api/im/groups/{groupId}")
    MutableLiveData<Result<GroupInfoBean>> getImGroupInfo(
            @Path(value = "groupId") String groupId);

    @POST("api/im/groups/join")
    MutableLiveData<Result<String>> joinImGroup(
            @Body RequestBody vForm);

    /**
     * Runs only when the caller executes or enqueues the returned Call, like the other room-live
     * Call methods keyed on roomLiveSessionId.
     */
    @POST("api/roomLive/anchor/in")
    Call<Result<String>> enterRoomLive(
            @Query("roomLiveSessionId") String roomLiveSessionId);

    /**
     * Returns the same RoomInfoBean type that getRoomInfo and getRoomInfoFlow read back.
     */
    @POST("api/roomLive/anchor/open")
    MutableLiveData<Result<RoomInfoBean>> openRoomLive();

    @GET("api/transfer/getPolicyContentList")
    MutableLiveData<Result<ArrayList<String>>> getPolicyContents();

    @POST("api/transfer/anchorSalaryExport")
    MutableLiveData<ResponseBody> exportAnchorSalary(
            @Query("agencyId") String agencyId,
            @Query("period") String period);

    /**
     * Same shape and parameters as exportAnchorSalary but sent as a GET.
     */
    @GET("api/transfer/agency/agencySalaryExport")
    MutableLiveData<ResponseBody> exportAgencySalary(
            @Query("agencyId") String agencyId,
            @Query("period") String period);


    @GET("api/anchor/notification/tools")
    MutableLiveData<Result<NotificationToolsRsp>> getNotificationTools();

    /**
     * sceneType is a primitive int, so it is always present: 2 becomes sceneType=2. Any of the
     * four Strings that is null is left out of the URL.
     */
    @POST("api/roomLive/anchor/block/user")
    MutableLiveData<Result<String>> blockRoomLiveUser(
            @Query("roomLiveSessionId") String roomLiveSessionId,
            @Query("blockReason") String blockReason,
            @Query("blockRemark") String blockRemark,
            @Query("userId") String userId,
            @Query("sceneType") int sceneType);

    /**
     * A null anchorId drops that filter from the URL while agencyId and period are still sent.
     */
    @GET("api/transfer/host/anchorSalaryList")
    MutableLiveData<Result<ArrayList<AnchorSalaryBean>>> getAnchorSalaryList(
            @Query("agencyId") String agencyId, @Query("period") String period, @Query("anchorId") String anchorId);

    /**
     * Root-anchored path. channelName is encoded into a single segment and must not be null.
     */
    @GET("/charging/gift/anchor/income/{channelName}")
    Object getGiftAnchorIncome(
            @Path(value = "channelName") String channelName,
            Continuation<? super Result<GiftRewardBean>> continuation);

    @GET("api/anchor/getBeautyConfigNew")
    MutableLiveData<Result<BeautyConfigBean>> getBeautyConfig();

    /**
     * The flag is an int query value sent as decimal text, for example isEnable=1.
     */
    @GET("api/anchor/isEnableBeautyNew")
    MutableLiveData<Result<String>> enableBeauty(
            @Query("isEnable") int isEnable);

    @POST("api/verifyCode")
    MutableLiveData<Result<String>> sendVerifyCode(
            @Query("phone") String phone,
            @Query("deviceId") String deviceId);

    @POST("cms/aws/s3/uploadVideo")
    @Multipart
    MutableLiveData<Result<String>> uploadVideo(@Part MultipartBody.Part part);

    /**
     * Same multipart rule as uploadVideo. Only the path differs.
     */
    @POST("cms/aws/s3/upload")
    @Multipart
    MutableLiveData<Result<String>> uploadFile(@Part MultipartBody.Part part);

    /**
     * Result<Object> leaves the payload untyped, so the caller receives whatever generic form the
     * converter produces.
     */
    @POST("api/anchor/saveBeautyConfigNew")
    MutableLiveData<Result<Object>> saveBeautyConfig(
            @Body RequestBody vForm);

    @GET("api/transfer/agency/agencySalaryList")
    MutableLiveData<Result<ArrayList<AgencySalaryBean>>> getAgencySalaryList(
            @Query("agencyId") String agencyId,
            @Query("period") String period);

    @POST("api/anchor/withdrawal/bank")
    MutableLiveData<Result<String>> bindWithdrawalBank(
            @Query("verificationCode") String verificationCode,
            @Query("bankAccountNo") String bankAccountNo,
            @Query("bankBankName") String bankBankName,
            @Query("bankFullName") String bankFullName,
            @Query("bankIfsc") String bankIfsc);

    @GET("charging/anchor/charging/stat2")
    MutableLiveData<Result<AnchorChargingStatBean>> getChargingStat();

    @GET("charging/anchor/performance/calender")
    MutableLiveData<Result<AnchorPerformanceCalenderVo>> getPerformanceCalendar();

    /**
     * A GET despite the method's name: all five values go on the URL as query strings and no body
     * is sent.
     */
    @GET("api/avExtInfo")
    Call<Result<String>> saveAvExtInfo(@Query("channel") String channel, @Query("networkDownlink") String networkDownlink, @Query("networkSizelink") String networkSizelink,
                                             @Query("networkUplink") String networkUplink, @Query("sound") String sound);

    @GET("api/global/getFixedConfig")
    MutableLiveData<Result<AppFixedConfigBean>> getFixedConfig();

    /**
     * The caller-built body is sent as is. The Call must be executed or enqueued to take effect.
     */
    @POST("api/blacklistDetail/reportOrBlock")
    Call<Result<String>> reportOrBlockBlacklist(@Body RequestBody vForm);

    /**
     * 更新某些信息:空闲模式
     */
    @POST("api/anchor/updateIdle")
    MutableLiveData<Result<String>> updateIdleStatus(@Body RequestBody vForm);

    /**
     * isNewVersion is an int and is always sent. A null token is omitted from the URL rather than
     * sent empty.
     */
    @POST("api/savePushToken")
    Call<Result<String>> savePushToken(@Query("firebasePushToken") String firebasePushToken,
                                             @Query("isNewVersion") int isNewVersion);

    /**
     * 获取所有banner比例
     */
    @GET("/api/global/myPageBannerConfig")
    Object getMyPageBanners(Continuation<? super Result<ArrayList<BannerConfigBean>>> continuation);

    @POST("api/transfer/transfer/updatePassword")
    MutableLiveData<Result<String>> updateAgencyPassword(
            @Query("agencyId") String agencyId,
            @Query("password") String password);

    @POST("api/report/save")
    MutableLiveData<Result<String>> saveReport(
            @Query("cname") String cname,
            @Query("reportContent") String reportContent,
            @Query("reportImgs") String reportImgs);

    @GET("charging/anchor/today/performance")
    MutableLiveData<Result<AnchorTodayPerformanceVo>> getTodayPerformance();

    /*
     * 子机构列表
     */
    @GET("api/transfer/subAgencyList")
    MutableLiveData<Result<ArrayList<SubAgentBean>>> getSubAgencies(@Query("agencyId") String agencyId, @Query("period") String period);

    /**
     * channelName is a query value here, not a path segment, so a null value is skipped instead of
     * throwing.
     */
    @GET("api/missCallConfirm")
    MutableLiveData<Result<String>> confirmMissCall(@Query("channelName") String channelName);

    /**
     * 通话截图上传
     */
    @POST("api/upload/callScreenshot")
    @Multipart
    Call<Result<String>> uploadCallScreenshot(@Part MultipartBody.Part part, @Query("channelName") String channelName);

    /**
     * 直播间截图上传
     */
    @POST("api/upload/roomLiveScreenshot")
    @Multipart
    MutableLiveData<Result<String>> uploadRoomScreenshot(@Part MultipartBody.Part file,
                                                     @Query("channelName") String channelName, @Query("faceCount") int faceCount);

    @GET("api/anchor/callChargeConfig")
    MutableLiveData<Result<ArrayList<AnchorChargeConfigBean>>> getCallChargeConfig();

    /**
     * The boolean is written with toString, so the query reads foreground=true or
     * foreground=false.
     */
    @GET("api/heart/anchor/whole")
    Call<Result<String>> sendWholeHeartbeat(@Query("foreground") boolean foreground);

    /**
     * The query key comes from the annotation, not the Java name: channelName is sent as channel.
     */
    @POST("api/avHeartbeat")
    Call<Result<String>> sendAvHeartbeat(@Query("channel") String channelName, @Query("uid") String uid);


    /**
     * Read side of the V2 audit data that updateAuditInfo submits as a raw body. This one returns
     * a Call.
     */
    @GET("api/getAuditInfoV2")
    Call<Result<AuditInfoBean>> getAuditInfo();
    
    @POST("api/anchor/withdrawal/reply")
    MutableLiveData<Result<String>> replyWithdrawal(
            @Body RequestBody vForm);

    @POST("api/updateAuditInfoV2")
    MutableLiveData<Result<String>> updateAuditInfo(@Body RequestBody vForm);


    @GET("api/anchor/getWarnList")
    MutableLiveData<Result<ArrayList<AnchorNoticeBean>>> getWarnList();

    /**
     * status and pageIndex are primitive ints and always sent. beginDate and endDate are free text
     * passed through unchanged, so their format is whatever the server expects, and a null one is
     * left out.
     */
    @GET("api/anchor/withdrawal/record")
    MutableLiveData<Result<ArrayList<RecordBean>>> getWithdrawalRecords(
            @Query("status") int status,
            @Query("beginDate") String beginDate,
            @Query("endDate") String endDate,
            @Query("pageIndex") int pageIndex);


    @POST("api/bindPhone")
    MutableLiveData<Result<String>> bindPhone(
            @Query("phone") String phone,
            @Query("uid") String uid,
            @Query("packageName") String packageName,
            @Query("verifyCode") String verifyCode);

    /**
     * 微笑识别上传接口
     */
    @POST("api/smileRecognition/save")
    Call<Result<String>> saveSmileRecognition(
            @Body RequestBody vForm);


    /**
     * 赠送免费礼物任务状态
     */
    @GET("api/roomLive/task/freeGiftTaskList")
    MutableLiveData<Result<ArrayList<TaskGiftBean>>> getFreeGiftTasks();

    /**
     * 获取心跳包
     */
    @POST("api/roomLive/anchor/room/heart")
    MutableLiveData<Result<String>> sendRoomHeartbeat(
            @Query("roomLiveSessionId") String roomLiveSessionId);

    @POST("api/transfer/agency/reply")
    MutableLiveData<Result<String>> replyAgency(
            @Body RequestBody vForm);

    /**
     * 主播IM群信息
     */
    @GET("api/msg/reply/info")
    Object getMsgReplyInfo(@Query("imGroupId") String imGroupId, Continuation<? super Result<ImGoldBean>> continuation);

    /**
     * 踢出房间
     */
    @POST("api/roomLive/anchor/kick")
    MutableLiveData<Result<String>> kickRoomUser(
            @Query("roomLiveSessionId") String roomLiveSessionId,
            @Query("userId") String userId);


    /**
     * Four String queries. Each null one is dropped, so the server can receive any subset of them.
     */
    @GET("api/global/packageConfig")
    Call<Result<String>> getPackageConfig(@Query("userId") String userId, @Query("packageName") String packageName, @Query("versionCode") String versionCode, @Query("userType") String userType);


    /**
     * One of two leave endpoints that share roomLiveSessionId. This one also sends channel, while
     * leaveRoomNormal sends the session id alone.
     */
    @POST("api/roomLive/anchor/leave/call")
    Call<Result<String>> leaveRoomCall(@Query("roomLiveSessionId") String roomLiveSessionId, @Query("channel") String channel);

    /**
     * 获取房间用户信息
     */
    @GET("api/roomLive/anchor/info")
    Call<Result<RoomInfoBean>> getRoomInfoFlow();

    @GET("api/avCallConfirm")
    Call<Result<String>> confirmAvCall(@Query("channel") String channel, @Query("anchorId") String anchorId, @Query("deviceId") String deviceId);

    /**
     * 获取主播信息
     */
    @GET("api/anchor/{anchorId}")
    MutableLiveData<Result<User>> getAnchorUser(@Path("anchorId") String anchorId);

    /**
     * 获取机构banner图展示
     */
    @GET("api/transfer/bannerConfig")
    MutableLiveData<Result<ArrayList<BannerConfigBean>>> getAgencyBannerConfig();


    /**
     * Shares the roomLiveSessionId key with the room heartbeat and kick calls.
     */
    @GET("api/roomLive/anchor/charging/info")
    MutableLiveData<Result<RoomChargingInfo>> getRoomChargingInfo(
            @Query("roomLiveSessionId") String roomLiveSessionId);

    /**
     * The three int values always appear in the URL, zero included (waitTime=0), because
     * primitives cannot be null. Only the Strings can drop out.
     */
    @POST("api/avInterviewNotify")
    Call<Result<String>> notifyAvInterview(@Query("groupId") String groupId, @Query("channel") String channel, @Query("uid") String uid,
                                                 @Query("isCall") int isCall, @Query("exceptionEnd") int exceptionEnd, @Query("waitTime") int waitTime);

    @POST("api/updateAnchorOnCall")
    MutableLiveData<Result<String>> updateOncallStatus(@Query("oncallStatus") String oncallStatus);

    /**
     * 上传日志到服务器，用于线上排查问题
     */
    @POST("api/roomLive/anchor/client/err")
    MutableLiveData<Result<String>> reportClientError(@Query("remarks") String remarks);

    @POST("api/proposalLog")
    MutableLiveData<Result<String>> saveProposalLog(@Body RequestBody vForm);

    @POST("api/saveAnchorAuthInfo")
    MutableLiveData<Result<String>> saveAnchorAuthInfo(@Body RequestBody vForm);

    /**
     * A suspend call with no parameters, so the Continuation is the only argument.
     */
    @GET("api/global/getCountryPhonePrefixList")
    Object getCountryPhonePrefixList(Continuation<? super Result<ArrayList<CountryBean>>> continuation);

    /**
     * Combines the suspend form with a root-anchored path. The Continuation follows the two
     * queries as the last parameter, and the request ignores the base URL's path.
     */
    @GET("/api/global/getLastVersionInfoNew")
    Object getLastVersionInfoNew(
            @Query("versionCode") String versionCode,
            @Query("packageName") String packageName, Continuation<? super Result<AppVersionBean>> continuation
    );

    @GET("api/roomLive/task/getTaskDiamondContent")
    MutableLiveData<Result<TaskDiamondBean>> getTaskDiamondContent();

    @GET("api/transfer/getPolicyContentList2")
    MutableLiveData<Result<ArrayList<String>>> getPolicyContents2();

    /**
     * Sends only roomLiveSessionId, unlike leaveRoomCall, which also sends channel.
     */
    @POST("api/roomLive/anchor/leave/normal")
    Call<Result<String>> leaveRoomNormal(
            @Query("roomLiveSessionId") String roomLiveSessionId);

    /**
     * Same parameter set as notifyAvInterview sent to a different path. The ints are always
     * present and null Strings are omitted.
     */
    @POST("api/avNotify")
    Call<Result<String>> notifyAvCall(@Query("groupId") String groupId, @Query("channel") String channel, @Query("uid") String uid, @Query("isCall") int isCall,
                                            @Query("exceptionEnd") int exceptionEnd, @Query("waitTime") int waitTime);

    @POST("api/transfer/insertUsdt")
    MutableLiveData<Result<ArrayList<String>>> insertUsdtTransfer(
            @Body RequestBody vForm);

    @POST("api/anchor/withdrawal/payaddress")
    MutableLiveData<Result<String>> submitPayAddress(
            @Query("verificationCode") String verificationCode,
            @Query("payAddress") String payAddress);

    /**
     * PUT with a caller-built body, returning the same User type as login and getAnchorUser.
     */
    @PUT("api/anchor")
    MutableLiveData<Result<User>> createAnchor(@Body RequestBody vForm);


    @PUT("api/saveAnchor")
    MutableLiveData<Result<User>> saveAnchor(@Body RequestBody vForm);

    /**
     * 发送短信验证码
     */
    @POST("api/transfer/transfer/verifyCode")
    MutableLiveData<Result<String>> verifyTransferCode(
            @Query("phone") String phone,
            @Query("deviceId") String deviceId);


    /**
     * No inputs. The code arrives as the String payload when the coroutine resumes.
     */
    @GET("api/anchor/withdrawal/pay/verification/code")
    Object getWithdrawalVerificationCode(Continuation<? super Result<String>> continuation);

    /**
     * The filter criteria travel in the caller-built body rather than as query values.
     */
    @POST("api/transfer/listByAgency")
    MutableLiveData<Result<ArrayList<AgencyRecordDetailBean>>> getAgencyRecordList(@Body RequestBody vForm);

    @GET("api/roomLive/anchor/gift/config")
    Object getRoomGiftConfig(Continuation<? super Result<ArrayList<RoomGiftConfigBean>>> continuation);


    /**
     * startPage and pageSize are ints and always sent. Whether page numbering starts at 0 or 1 is
     * set by the server, not by this declaration.
     */
    @GET("api/call/history")
    MutableLiveData<Result<ArrayList<CallHistoryItem>>> getCallHistory(@Query("uid") String uid, @Query("startPage") int startPage, @Query("pageSize") int pageSize,@Query("appType") String appType);

    /**
     * The credentials go in the raw body as the caller built them, so none appear in the URL.
     */
    @POST("api/login")
    MutableLiveData<Result<User>> login(@Body RequestBody vForm);

    @POST("api/transfer/readFeedback")
    MutableLiveData<Result<String>> readFeedback(@Query("orderId") String orderId);
}
