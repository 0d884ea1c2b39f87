/*
 * Backs the agency screens: each public request method calls an AnchorApi endpoint, usually with
 * the token from AgencyInfoStore, and wires the returned LiveData into a matching MediatorLiveData
 * whose value a private companion handler then sets. The UI observes those public LiveData fields,
 * and a result flows only while the mediator has an active observer, because MediatorLiveData
 * watches its sources only then. Login and code verification go through SourceLiveData.setSource
 * instead. The record list is the one stateful flow: getAgencyRecordList and
 * handleAgencyRecordList share mData and index to page through records. The timer methods cancel
 * and restart one shared CountDownTimer.
 */
package com.bw.anchor.agency.viewmodel

import android.os.CountDownTimer
import android.provider.Settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.bw.anchor.agency.model.AgencyAnchorBean
import com.bw.anchor.agency.model.AgencyFeedBackBean
import com.bw.anchor.agency.model.AgencyBean as AgencyLoginBean
import com.bw.anchor.agency.model.AgencyMoneyBean
import com.bw.anchor.agency.model.AgencyRecordDetailBean
import com.bw.anchor.agency.model.AgencySalaryBean
import com.bw.anchor.agency.model.AnchorSalaryBean
import com.bw.anchor.agency.model.QABean
import com.bw.anchor.agency.model.RecordListReq
import com.bw.anchor.agency.model.SubAgentBean
import com.bw.anchor.agency.model.WithdrawOtherReq
import com.bw.anchor.agency.model.WithdrawReq
import com.bw.anchor.mine.dialog.country.CountryBean
import com.bw.anchor.mine.pojo.BannerConfigBean
import com.bw.framework.net.model.Result

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import unnamed.ActivityTracker
import unnamed.AgencyInfoStore
import unnamed.AnchorApi
import okhttp3.ResponseBody as ExportResult
import unnamed.MsgCountDownTimer
import unnamed.ObjectWrapper
import unnamed.RegisterRequestMapper as RequestBodyHelper
import unnamed.LoggerHolder
import unnamed.SourceLiveData

/**
 * Each MediatorLiveData field below is fed by one request method through one companion handler, so
 * adding an endpoint means adding all three pieces together.
 */
class AgencyViewModel : ViewModel() {

    /**
     * The service is obtained once per view model and reused for every call; its methods hand back
     * LiveData, which is why every result is chained with addSource or setSource.
     */
    private val httpService: AnchorApi = LoggerHolder.logger.create(AnchorApi::class.java)

    /**
     * Emits the phone login result; registerAndLogin swaps its source with setSource rather than
     * adding a further one.
     */
    val agencyLoginResult = SourceLiveData<Result<AgencyLoginBean>>()

    /**
     * Country zone picked in the UI, held only in memory; it stays null until
     * setCurrentCountryZone runs and is gone once the view model is cleared.
     */
    private var countryBean: CountryBean? = null

    fun getCurrentCountryZone(): CountryBean? = countryBean

    fun setCurrentCountryZone(countryBean: CountryBean) {
        this.countryBean = countryBean
    }

    val codeCountDown = androidx.lifecycle.MutableLiveData<Int>()

    /**
     * Shared by startCodeCountDown and cancelCodeCountDown, so there is a single countdown per
     * view model.
     */
    private val countDownTimer: CountDownTimer = MsgCountDownTimer(this, 0)
    /**
     * Accumulated rows of every successfully loaded record page; it is cleared only when
     * getAgencyRecordList is called with isFirst true.
     */
    val mData = ArrayList<AgencyRecordDetailBean>()
    /**
     * Next record page to request, starting at 1; only handleAgencyRecordList advances it, so a
     * failed response or one with null data leaves it unchanged and the same page is requested
     * again.
     */
    private var index: Int = 1

    /**
     * Receives each page result on its own, not the accumulated list; observers read mData for the
     * full set of rows.
     */
    val recordListLiveData = MediatorLiveData<Result<ArrayList<AgencyRecordDetailBean>>>()
    val sendCodeResult = SourceLiveData<Result<String>>()

    val apiAgencyBannerLiveData = MediatorLiveData<Result<ArrayList<BannerConfigBean>>>()

    val apiAgencyStatusLiveData = MediatorLiveData<Result<ArrayList<String>>>()
    val apiAgencyListLiveData =
        MediatorLiveData<Result<ArrayList<AgencyAnchorBean>>>()
    val apiAgencyPeriodListLiveData = MediatorLiveData<Result<ArrayList<String>>>()
    val apiAnchorSalaryListLiveData =
        MediatorLiveData<Result<ArrayList<AnchorSalaryBean>>>()
    val apiSubAgentListLiveData = MediatorLiveData<Result<ArrayList<SubAgentBean>>>()
    val apiAgencySalaryListLiveData =
        MediatorLiveData<Result<ArrayList<AgencySalaryBean>>>()
    /**
     * Exports carry the raw response body rather than a Result wrapper, so callers check and read
     * the body themselves.
     */
    val exportAgencyStatusLiveData = MediatorLiveData<ExportResult>()
    val exportAnchorStatusLiveData = MediatorLiveData<ExportResult>()
    val apiAgencyInsertLiveData = MediatorLiveData<Result<ArrayList<String>>>()
    val apiAgencyInsertOtherLiveData = MediatorLiveData<Result<ArrayList<String>>>()
    val apiAgencyVerifyPswLiveData = MediatorLiveData<Result<ArrayList<String>>>()
    val apiAgencyVerifyPhoneLiveData = MediatorLiveData<Result<String>>()
    val updatePswLiveData = MediatorLiveData<Result<String>>()
    val updateEmailLiveData = MediatorLiveData<Result<String>>()
    val updatePhoneLiveData = MediatorLiveData<Result<String>>()
    val getAgencyMoneyLiveData = MediatorLiveData<Result<AgencyMoneyBean>>()
    val apiAgencyQAListLiveData = MediatorLiveData<Result<ArrayList<QABean>>>()
    val feedBackLiveData = MediatorLiveData<Result<String>>()
    var uploadLiveData = MediatorLiveData<Result<String>>()
    val policyContentListLiveData =
        MediatorLiveData<Result<ArrayList<String>>>()
    val policyContentListOtherLiveData =
        MediatorLiveData<Result<ArrayList<String>>>()
    val readFeedBackLiveData = MediatorLiveData<Result<String>>()

    fun cancelCodeCountDown() {
        countDownTimer.cancel()
    }

    fun exportAgencySalary(startCycleTime: String) {
        // Each call adds the endpoint's LiveData as one more source of the mediator, and nothing
        // here removes it. Repeated calls leave earlier sources attached, and any later emission
        // from them still reaches the handler. Every request method below follows this pattern.
        exportAgencyStatusLiveData.addSource(
            httpService.exportAgencySalary(
                AgencyInfoStore.getToken(), startCycleTime
            )
        ) { handleExportAgencySalary(this, it) }
    }


    fun exportAnchorSalary(startCycleTime: String) {
        exportAnchorStatusLiveData.addSource(
            httpService.exportAnchorSalary(
                AgencyInfoStore.getToken(), startCycleTime
            )
        ) { handleExportAnchorSalary(this, it) }
    }

    /**
     * Both filters are nullable and are passed through exactly as given; no defaulting happens
     * here.
     */
    fun getAgencyAnchorList(startCycleTime: String?, anchorId: String?) {
        apiAgencyListLiveData.addSource(
            httpService.getAgencyAnchorList(
                AgencyInfoStore.getToken(), startCycleTime, anchorId
            )
        ) { handleAgencyAnchorList(this, it) }
    }

    /**
     * Takes no token, unlike the agency-scoped lists; the banner, period, Q&A and policy requests
     * are sent without one as well.
     */
    fun getAgencyAnchorStatusList() {
        apiAgencyStatusLiveData.addSource(
            httpService.getAnchorStatusFilter()
        ) { handleAgencyAnchorStatusList(this, it) }
    }

    fun getAgencyBannerConfig() {
        apiAgencyBannerLiveData.addSource(
            httpService.getAgencyBannerConfig()
        ) { handleAgencyBannerConfig(this, it) }
    }

    fun getAgencyMoney() {
        getAgencyMoneyLiveData.addSource(
            httpService.getAgencyMoney(AgencyInfoStore.getToken())
        ) { handleAgencyMoney(this, it) }
    }

    @JvmOverloads
    fun getAgencyRecordList(
        recordType: Int?,
        startTime: Long,
        endTime: Long,
        isFirst: Boolean,
        transactionNo: String? = ""
    ) {
        // Starting over drops earlier rows and rewinds to page 1 before the request is built, so
        // the request below uses the reset index. Example: after two loaded pages index is 3; a
        // call with isFirst true sends page 1, and the first success moves index to 2.
        if (isFirst) {
            mData.clear()
            index = 1
        }
        // index is read at call time, so calling again before the previous page returns requests
        // the same page twice. The request object is turned into a body by RequestBodyHelper.map.
        recordListLiveData.addSource(
            httpService.getAgencyRecordList(
                RequestBodyHelper.map(
                    RecordListReq(
                        AgencyInfoStore.getToken(),
                        recordType,
                        endTime,
                        startTime,
                        transactionNo, index
                    )
                )
            )
        ) { handleAgencyRecordList(this, it) }
    }

    fun getAgencySalaryList(startTime: String) {
        apiAgencySalaryListLiveData.addSource(
            httpService.getAgencySalaryList(
                AgencyInfoStore.getToken(), startTime
            )
        ) { handleAgencySalaryList(this, it) }
    }

    fun getAnchorPeriodList() {
        apiAgencyPeriodListLiveData.addSource(
            httpService.getAgencyPeriods()
        ) { handleAnchorPeriodList(this, it) }
    }

    fun getAnchorQAList() {
        apiAgencyQAListLiveData.addSource(
            httpService.getQuestionAndAnswers()
        ) { handleAnchorQAList(this, it) }
    }

    fun getAnchorSalaryList(startTime: String, anchorId: String?) {
        apiAnchorSalaryListLiveData.addSource(
            httpService.getAnchorSalaryList(
                AgencyInfoStore.getToken(), startTime, anchorId
            )
        ) { handleAnchorSalaryList(this, it) }
    }

    fun getPolicyContentList() {
        policyContentListLiveData.addSource(
            httpService.getPolicyContents()
        ) { handlePolicyContentList(this, it) }
    }

    fun getPolicyContentListOther() {
        policyContentListOtherLiveData.addSource(
            httpService.getPolicyContents2()
        ) { handlePolicyContentListOther(this, it) }
    }

    fun getSubAgentList(startTime: String) {
        apiSubAgentListLiveData.addSource(
            httpService.getSubAgencies(
                AgencyInfoStore.getToken(), startTime
            )
        ) { handleSubAgentList(this, it) }
    }

    /**
     * The feedback bean is serialized as a whole through RequestBodyHelper.map; no token is added
     * here.
     */
    fun proposalLog(agencyFeedBackBean: AgencyFeedBackBean) {
        feedBackLiveData.addSource(
            httpService.replyAgency(
                RequestBodyHelper.map(
                    agencyFeedBackBean
                )
            )
        ) { handleProposalLog(this, it) }
    }

    fun readFeedBack(id: String?) {
        readFeedBackLiveData.addSource(
            httpService.readFeedback(
                id
            )
        ) { handleReadFeedBack(this, it) }
    }

    /**
     * Only loginAgencyByPhone is called, with the raw phone and password and no token. The result
     * replaces whatever source agencyLoginResult had.
     */
    fun registerAndLogin(phone: String, password: String) {
        val result: LiveData<Result<AgencyLoginBean>> =
            httpService.loginAgencyByPhone(phone, password)
        agencyLoginResult.setSource(result)
    }

    /**
     * Asks for a verification code for this number and zone without sending the agency token.
     */
    fun requireVerifyPhone(phone: String, phoneZone: String) {
        apiAgencyVerifyPhoneLiveData.addSource(
            httpService.sendTransferVerificationCode(phone, phoneZone)
        ) { handleRequireVerifyPhone(this, it) }
    }

    /**
     * Sends the password together with the token; the outcome arrives as a list result on
     * apiAgencyVerifyPswLiveData.
     */
    fun requireVerifyPsw(psw: String) {
        apiAgencyVerifyPswLiveData.addSource(
            httpService.verifyAgencyPassword(
                AgencyInfoStore.getToken(), psw
            )
        ) { handleRequireVerifyPsw(this, it) }
    }

    /**
     * Cancelling before start drops any ticks still pending from an earlier run, so a repeated
     * call restarts the countdown from the beginning instead of running two at once.
     */
    fun startCodeCountDown() {
        countDownTimer.cancel()
        countDownTimer.start()
    }

    fun updateEmail(email: String?) {
        updateEmailLiveData.addSource(
            httpService.updateAgencyEmail(
                AgencyInfoStore.getToken(), email
            )
        ) { handleUpdateEmail(this, it) }
    }

    fun updatePSw(psw: String) {
        updatePswLiveData.addSource(
            httpService.updateAgencyPassword(
                AgencyInfoStore.getToken(), psw
            )
        ) { handleUpdatePsw(this, it) }
    }

    /**
     * The new phone and its verification code travel together with the token in one request.
     */
    fun updatePhone(phone: String?, code: String) {
        updatePhoneLiveData.addSource(
            httpService.updateAgencyPhone(
                AgencyInfoStore.getToken(), phone, code
            )
        ) { handleUpdatePhone(this, it) }
    }

    /**
     * A null file returns early with no emission on uploadLiveData. Otherwise the file is sent as
     * a multipart part named "file" under its own file name, with the media type
     * multipart/form-data.
     */
    fun upload(file: File?) {
        file ?: return
        val multipartBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, multipartBody)
        uploadLiveData.addSource(httpService.uploadFile(part)) { handleUploadResult(this, it) }
    }

    fun verifyCode(code: String?) {
        // Device key: the Android ID three times, joined by "||"
        val androidId = Settings.System.getString(ActivityTracker.appContext.contentResolver, "android_id")
        val deviceIds = Triple(androidId, androidId, androidId)
        // If the setting is missing, the lookup yields null, and StringBuffer appends the text
        // "null" for it, giving null||null||null. An ID of abc gives abc||abc||abc.
        val deviceKey = StringBuffer().append(deviceIds.first).append("||").append(deviceIds.second).append("||")
            .append(deviceIds.third).toString()
        // The code and device key go out without the agency token, and the result replaces
        // sendCodeResult's current source.
        sendCodeResult.setSource(httpService.verifyTransferCode(code, deviceKey))
    }

    /**
     * Both withdrawal paths serialize their request object through RequestBodyHelper.map; this one
     * posts to insertTransfer.
     */
    fun withdrawInsert(withdrawReq: WithdrawReq) {
        apiAgencyInsertLiveData.addSource(
            httpService.insertTransfer(
                RequestBodyHelper.map(
                    withdrawReq
                )
            )
        ) { handleWithdrawInsert(this, it) }
    }

    /**
     * Uses insertUsdtTransfer and reports on its own mediator, so observers of
     * apiAgencyInsertLiveData never see these results.
     */
    fun withdrawInsertOther(withdrawOtherReq: WithdrawOtherReq) {
        apiAgencyInsertOtherLiveData.addSource(
            httpService.insertUsdtTransfer(
                RequestBodyHelper.map(withdrawOtherReq)
            )
        ) { handleWithdrawInsertOther(this, it) }
    }

    /**
     * The handlers take the view model explicitly and run on the main thread, because
     * MediatorLiveData delivers source changes there; that is what allows the direct value
     * assignments. Every handler except handleAgencyRecordList republishes the result unchanged.
     */
    companion object {
        @JvmStatic
        private fun handleUploadResult(model: AgencyViewModel, result: Result<String>) = with(model) {
            uploadLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handlePolicyContentList(model: AgencyViewModel, result: Result<ArrayList<String>>) = with(model) {
            policyContentListLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleUpdatePhone(model: AgencyViewModel, result: Result<String>) = with(model) {
            updatePhoneLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleReadFeedBack(model: AgencyViewModel, result: Result<String>) = with(model) {
            readFeedBackLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleUpdateEmail(model: AgencyViewModel, result: Result<String>) = with(model) {
            updateEmailLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleExportAgencySalary(model: AgencyViewModel, result: ExportResult) = with(model) {
            exportAgencyStatusLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleWithdrawInsert(model: AgencyViewModel, result: Result<ArrayList<String>>) = with(model) {
            apiAgencyInsertLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleProposalLog(model: AgencyViewModel, result: Result<String>) = with(model) {
            feedBackLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleSubAgentList(model: AgencyViewModel, result: Result<ArrayList<SubAgentBean>>) = with(model) {
            apiSubAgentListLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleExportAnchorSalary(model: AgencyViewModel, result: ExportResult) = with(model) {
            exportAnchorStatusLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleWithdrawInsertOther(model: AgencyViewModel, result: Result<ArrayList<String>>) = with(model) {
            apiAgencyInsertOtherLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleAgencyBannerConfig(model: AgencyViewModel, result: Result<ArrayList<BannerConfigBean>>) = with(model) {
            apiAgencyBannerLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleAnchorPeriodList(model: AgencyViewModel, result: Result<ArrayList<String>>) = with(model) {
            apiAgencyPeriodListLiveData.value = result
            Unit
        }

        // A successful page is appended to mData and advances the page index
        @JvmStatic
        private fun handleAgencyRecordList(model: AgencyViewModel, result: Result<ArrayList<AgencyRecordDetailBean>>) = with(model) {
            // A failed result is still published below, leaving mData and index untouched so a
            // retry asks for the same page.
            if (result.isSuccess()) {
                // A success with null data also leaves both unchanged, while an empty list
                // advances index without adding rows; for example, index 3 becomes 4.
                result.data?.let {
                    model.index++
                    mData.addAll(it)
                }
            }
            // Published after mData is updated, so observers that read mData on this emission
            // already see the new rows.
            recordListLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleAnchorQAList(model: AgencyViewModel, result: Result<ArrayList<QABean>>) = with(model) {
            apiAgencyQAListLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleUpdatePsw(model: AgencyViewModel, result: Result<String>) = with(model) {
            updatePswLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleAgencyMoney(model: AgencyViewModel, result: Result<AgencyMoneyBean>) = with(model) {
            getAgencyMoneyLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handlePolicyContentListOther(model: AgencyViewModel, result: Result<ArrayList<String>>) = with(model) {
            policyContentListOtherLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleAgencySalaryList(model: AgencyViewModel, result: Result<ArrayList<AgencySalaryBean>>) = with(model) {
            apiAgencySalaryListLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleAgencyAnchorStatusList(model: AgencyViewModel, result: Result<ArrayList<String>>) = with(model) {
            apiAgencyStatusLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleRequireVerifyPsw(model: AgencyViewModel, result: Result<ArrayList<String>>) = with(model) {
            apiAgencyVerifyPswLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleRequireVerifyPhone(model: AgencyViewModel, result: Result<String>) = with(model) {
            apiAgencyVerifyPhoneLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleAgencyAnchorList(model: AgencyViewModel, result: Result<ArrayList<AgencyAnchorBean>>) = with(model) {
            apiAgencyListLiveData.value = result
            Unit
        }

        @JvmStatic
        private fun handleAnchorSalaryList(model: AgencyViewModel, result: Result<ArrayList<AnchorSalaryBean>>) = with(model) {
            apiAnchorSalaryListLiveData.value = result
            Unit
        }
    }
}
