/*
 * Runs the anchor profile-editing requests for the signed-in user and publishes their outcomes
 * through LiveData. Each public method attaches the LiveData returned by an AnchorApi call as a
 * source of one MediatorLiveData. When the call finishes, a callback either updates the cached
 * user through SessionIdProvider and posts a value, or shows a toast. doSave, saveSmallVideo and
 * saveBirthday all report through `data`, and observers tell them apart by the EditType code
 * posted. A MediatorLiveData only observes its sources while it has an active observer, so the UI
 * must observe the matching field for a request's result to be handled.
 */
package com.bw.anchor.mine.edit.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.bw.anchor.mine.language.pojo.LanguageBean
import com.bw.anchor.register.pojo.UpdateAuditInfoBean
import com.bw.framework.net.model.Result
import com.bw.framework.user.model.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.AnchorApi
import unnamed.LoggerHolder
import unnamed.EditType
import unnamed.ErrorCode
import unnamed.RegisterRequestMapper
import unnamed.SessionIdProvider
import unnamed.StatusHolder
import unnamed.ToastUtil
import unnamed.UiHandler
import unnamed.VersionDialogHolder

class EditAnchorViewModel : ViewModel() {

    companion object {
        /**
         * Copies the imToken of the cached user onto the fetched User before saving it, so
         * replacing the cached user keeps the local token. A null local token leaves the fetched
         * value unchanged. Assumes result.data is a User.
         */
        private fun onAnchorInfoResult(
            model: EditAnchorViewModel,
            result: Result<*>
        ) {
            if (result.isSuccess() && result.data != null) {
                SessionIdProvider.getCurrentUser()?.let { userCache ->
                    val token = userCache.imToken
                    token?.let {
                        (result.data as User).imToken = it
                    }
                }
                //保存用户信息
                SessionIdProvider.saveUser(result.data as User)
                //返回更新后的
                model.infoLiveData.postValue(result.data)

            } else {
                ToastUtil.show(0, result.msg)
            }
        }

        /**
         * Saves the passed user only after the server accepts it. setValue is allowed here because
         * addSource callbacks run on the main thread.
         */
        private fun onSaveSmallVideoResult(
            user: User,
            model: EditAnchorViewModel,
            result: Result<*>
        ) {
            if (result.isSuccess()) {

                SessionIdProvider.saveUser(user)
                model.data.setValue(EditType.Edit_VIDEO.code)

            } else {
                ToastUtil.show(0, ErrorCode.fromCode(result.code).message)
            }
        }

        /**
         * Same flow as the small-video save, but it signals Edit_BIRTHDAY instead.
         */
        private fun onSaveBirthdayResult(
            user: User,
            model: EditAnchorViewModel,
            result: Result<*>
        ) {
            if (result.isSuccess()) {

                SessionIdProvider.saveUser(user)
                model.data.setValue(EditType.Edit_BIRTHDAY.code)

            } else {
                ToastUtil.show(0, ErrorCode.fromCode(result.code).message)
            }
        }

        /**
         * Posts null on failure so observers can tell a failed upload from returned data.
         */
        private fun onUploadResult(
            model: EditAnchorViewModel,
            result: Result<*>
        ) {
            if (result.isSuccess()) {
                model.uploadLiveData.postValue(result.data)

            } else {
                model.uploadLiveData.postValue(null)
                ToastUtil.show(0, result.getErrorMessage())

            }
        }

        /**
         * Forwards the whole Result unchanged, so observers must check success themselves.
         */
        private fun onUpdateAuditInfoResult(
            model: EditAnchorViewModel,
            result: Result<*>
        ) {
            model.updateLiveData.postValue(result)
        }

        /**
         * The data arrives as a JSON string. The TypeToken keeps the generic element type that
         * Gson needs to build LanguageBean items. A failure posts nothing, so observers get no
         * update.
         */
        private fun onLanguageListResult(
            model: EditAnchorViewModel,
            result: Result<*>
        ) {
            if (result.isSuccess()) {
                val type = object :
                    TypeToken<ArrayList<LanguageBean>>() {}.getType()
                val languageList: ArrayList<LanguageBean> = Gson().fromJson(
                    result.data as String,
                    type
                )
                model.languageListLiveData.postValue(languageList)
            }
        }


        /**
         * A failure or null data posts an empty string, unlike onUploadResult, which posts null.
         */
        private fun onUploadVideoResult(model: EditAnchorViewModel, result: Result<*>) {
            val url = result.data
            if (result.isSuccess() && url != null) {
                model.uploadVideoLiveData.postValue(url)
            } else {
                model.uploadVideoLiveData.postValue("")
                ToastUtil.show(0, result.getErrorMessage())
            }
        }
    }

    /**
     * API proxy, created once for each view model instance and shared by every request below.
     */
    private val httpService = LoggerHolder.logger.create(AnchorApi::class.java)

    /**
     * Carries an EditType code. A successful doSave posts the requested type, and a failed one
     * posts Edit_FAIL.
     */
    var data = MediatorLiveData<Any?>()
    var uploadLiveData = MediatorLiveData<Any?>()
    var infoLiveData = MediatorLiveData<Any?>()
    var uploadVideoLiveData = MediatorLiveData<Any?>()
    /**
     * Carries a Boolean, true when the on-call status is "1".
     */
    val onCallStatusLiveData = MediatorLiveData<Any?>()
    var updateLiveData = MediatorLiveData<Any?>()
    val languageListLiveData = MediatorLiveData<Any?>()
    val checkVersionDialogPD = VersionDialogHolder()

    /**
     * Changes the one field of the cached user chosen by type, then sends the whole user through
     * createAnchor. A type that matches no branch changes no field but still sends the request.
     */
    fun doSave(
        type: Int,
        value: String
    ) {
        val user: User? = SessionIdProvider.getCurrentUser()

        when {
            type == EditType.Edit_NickName.code -> {
                user?.nickname = value
            }

            type == EditType.Edit_ProfileImg.code -> {
                user?.profileImg = value
            }

            type == EditType.Edit_Gender.code -> {
                user?.gender = value
            }

            type == EditType.Edit_LANGUAGE.code -> {
                user?.language = value
            }

            type == EditType.Edit_LOCATION.code -> {
                // "province,city"
                value.split(",")
                    .let {
                        // For example, "Guangdong,Shenzhen" sets province to Guangdong and city to
                        // Shenzhen. A value with no comma has size 1 and changes neither field.
                        // Parts after the second are ignored.
                        if (it.size > 1) {
                            user?.province = it[0]
                            user?.city = it[1]
                        }
                    }
            }

            type == EditType.Edit_Emails.code -> {
                user?.email = value
            }

            type == EditType.Edit_BIO.code -> {
                user?.introduction = value
            }

            type == EditType.Edit_IMG_LIST.code -> {
                user?.imgList = value
            }

        }
        // Sets the edit flag to 1 before mapping, as saveSmallVideo and saveBirthday also do.
        user?.setEdit(1)
        data.addSource(
            httpService.createAnchor(RegisterRequestMapper.map(user))
        ) {
            if (it.isSuccess()) {
                // The edited user is saved only after the server succeeds.
                SessionIdProvider.saveUser(user)
                data.setValue(type)
            } else {
                data.setValue(EditType.Edit_FAIL.code)
                ToastUtil.show(0, ErrorCode.fromCode(it.code).message)
            }
        }

    }

    /**
     * A null file returns without sending a request. The file is sent under the form field "file"
     * with its own name.
     */
    fun upload(file: File?) {
        file ?: return
        // an unparsable media type leaves the body without a content type
        val mediaType = try {
            "multipart/form-data".toMediaType()
        } catch (e: IllegalArgumentException) {
            null
        }
        // The request body reads its content from the file.
        val multipartBody = file.asRequestBody(mediaType)
        uploadLiveData.addSource(
            httpService.uploadFile(
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    multipartBody
                )
            )
        ) { result ->
            onUploadResult(this, result)
        }
    }

    fun uploadVideo(file: File?) {
        file ?: return

        val mediaType = try {
            "multipart/form-data".toMediaType()
        } catch (e: IllegalArgumentException) {
            null
        }
        val multipartBody = file.asRequestBody(mediaType)
        uploadVideoLiveData.addSource(
            httpService.uploadVideo(MultipartBody.Part.createFormData("file", file.name, multipartBody))
        ) { result ->
            onUploadVideoResult(this, result)
        }
    }


    /**
     * Sends the session id as the token for fetching the current user.
     */
    fun getAnchorInfo() {
        val token = SessionIdProvider.getSessionId()
        infoLiveData.addSource(
            httpService.getAnchorUser(token)
        ) { result ->
            onAnchorInfoResult(this, result)
        }
    }

    /**
     * Results go through onLanguageListResult, which decodes the JSON list.
     */
    fun getLanguageList() {
        languageListLiveData.addSource(
            httpService.getLanguageList()
        ) { result ->
            onLanguageListResult(this, result)
        }
    }

    fun updateAuditInfo(bean: UpdateAuditInfoBean) {
        updateLiveData.addSource(
            httpService.updateAuditInfo(RegisterRequestMapper.map(bean))
        ) { result ->
            onUpdateAuditInfoResult(this, result)
        }
    }

    /**
     * The caller passes in an already edited User. On success that user replaces the cached one.
     */
    fun saveSmallVideo(user: User) {
        user.setEdit(1)
        data.addSource(
            httpService.createAnchor(RegisterRequestMapper.map(user))
        ) { result ->
            onSaveSmallVideoResult(user, this, result)
        }
    }

    fun saveBirthday(user: User) {
        user.setEdit(1)
        data.addSource(
            httpService.createAnchor(RegisterRequestMapper.map(user))
        ) { result ->
            onSaveBirthdayResult(user, this, result)
        }
    }

    /**
     * Sends "1" or "0". On success the requested status is saved and posted. On failure the status
     * reverts to the opposite value. For example, isCheck true with a failed call leaves "0",
     * posts false, and sets StatusHolder.status to false.
     */
    fun changeOnCallStatus(isCheck: Boolean, isCheckVersionDialog: Boolean = false) {
        var oncallStatus = if (isCheck) "1" else "0"
        onCallStatusLiveData.addSource(
            httpService.updateOncallStatus(oncallStatus)
        ) { result ->

            if (result.isSuccess()) {
                val user = SessionIdProvider.getCurrentUser()
                user?.oncallStatus = oncallStatus
                SessionIdProvider.saveUser(user)

                onCallStatusLiveData.postValue(oncallStatus == "1")
            } else {
                // request failed: fall back to the previous status
                oncallStatus = if (!isCheck) "1" else "0"
                onCallStatusLiveData.postValue(!isCheck)
                ToastUtil.show(0, ErrorCode.fromCode(result.code).message)
            }
            // Runs after both branches, so a failed request also writes the reverted status into
            // the cached user.
            val user = SessionIdProvider.getCurrentUser()
            user?.oncallStatus = oncallStatus
            SessionIdProvider.saveUser(user)

            // Reads the status back from the cached user rather than from oncallStatus.
            StatusHolder.status.setValue(SessionIdProvider.getCurrentUser()?.oncallStatus == "1")
            if (isCheckVersionDialog) {
                // Runs only after the status request has finished. The post defers show to the
                // handler's queue.
                UiHandler.handler.post(checkVersionDialogPD::show)
            }
        }
    }

}
