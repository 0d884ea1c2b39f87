/*
 * Wraps the anchor-side room requests of AnchorApi for a live room screen. Requests that take a
 * RequestObserver or CallBackWrapper are enqueued and report through that callback. The others
 * register the LiveData that AnchorApi returns as a source of one MediatorLiveData field, which
 * copies each result into its own value so the screen can observe it. Screenshots are written to a
 * temporary JPEG and sent as a multipart part. A failed upload is retried once, and the file is
 * deleted after success or a second failure.
 */
package com.bw.anchor.room.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.bw.anchor.im.message.room.RoomUserInfoBean
import com.bw.anchor.room.pojo.RoomEyeCloseReq
import com.bw.anchor.room.pojo.RoomInfoBean
import com.bw.anchor.room.pojo.TaskDiamondBean
import com.bw.framework.net.CallBackWrapper
import com.bw.framework.net.model.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import java.io.File
import unnamed.AnchorApi
import unnamed.ResultCallback5 as RequestObserver
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.RegisterRequestMapper
import unnamed.LoggerHolder

class RoomViewModel : ViewModel() {

    /**
     * Set once in init; every request below goes through this instance.
     */
    private val httpService: AnchorApi
    /**
     * Receives each Result forwarded from the openRoomLive source that createRoom registers.
     */
    val roomInfoLiveData: MediatorLiveData<Result<RoomInfoBean>> = MediatorLiveData()


    val userKickLiveData: MediatorLiveData<Result<String>> = MediatorLiveData()
    val roomReportLiveData: MediatorLiveData<Result<String>> = MediatorLiveData()
    /**
     * Fed by loadLiveTop3List; loadLiveTopList makes the same getRoomTopUsers request but writes
     * into roomUserTopData, so the two lists are observed apart.
     */
    var roomUserTop3Data: MediatorLiveData<Result<ArrayList<RoomUserInfoBean>>> = MediatorLiveData()
    var roomUserTopData: MediatorLiveData<Result<ArrayList<RoomUserInfoBean>>> = MediatorLiveData()
    val taskDiamondContentLiveData: MediatorLiveData<Result<TaskDiamondBean>> = MediatorLiveData()
    var liveRoomStatus: MediatorLiveData<Result<String>> = MediatorLiveData()
    var liveRoomClientErr: MediatorLiveData<Result<String>> = MediatorLiveData()
    var liveHeartStatusLiveData: MediatorLiveData<Result<String>> = MediatorLiveData()
    /**
     * Holds the server's data string after a successful upload, or an empty string after any
     * failed attempt.
     */
    var uploadShotLiveData: MediatorLiveData<String?> = MediatorLiveData()

    //初始化
    init {
        // Built through LoggerHolder.logger and cast to AnchorApi; the cast throws at construction
        // if create returns another type.
        httpService = LoggerHolder.logger.create(AnchorApi::class.java) as AnchorApi
    }


    //关闭直播间
    fun closeRoom(roomId: String?, billId: String?, callback: RequestObserver<String>) {
        // CallBackWrapper adapts the caller's RequestObserver to the enqueued call.
        httpService.closeRoomLive(roomId, billId).enqueue(CallBackWrapper(callback))
    }

    //开播
    fun createRoom() {
        // The observer lambda copies each emitted Result unchanged into roomInfoLiveData.
        roomInfoLiveData.addSource(httpService.openRoomLive()) {
            roomInfoLiveData.value = it
        }
    }

    //开播任务内容
    fun getTaskDiamondContent() {
        taskDiamondContentLiveData.addSource(httpService.getTaskDiamondContent()) {
            taskDiamondContentLiveData.value = it
        }
    }


    //进入直播间
    fun inRoom(roomId: String?, callback: RequestObserver<String>) {
        httpService.enterRoomLive(roomId).enqueue(CallBackWrapper(callback))
    }

    //离开直播间
    fun leaveRoom(roomId: String?, wrapper: CallBackWrapper<String>) {
        // Unlike the other leave calls, the caller passes its own CallBackWrapper, which is
        // enqueued as it is.
        httpService.leaveRoomNormal(roomId).enqueue(wrapper)
    }

    //通话-离开直播间
    fun leaveRoomByCall(roomId: String?, billId: String?, callback: RequestObserver<String>) {
        httpService.leaveRoomCall(roomId, billId).enqueue(CallBackWrapper(callback))
    }

    //加载主播榜单
    fun loadLiveTop3List(roomId: String?) {
        roomUserTop3Data.addSource(httpService.getRoomTopUsers(roomId)) {
            roomUserTop3Data.value = it
        }

    }

    //加载主播榜单
    fun loadLiveTopList(roomId: String?) {
        roomUserTopData.addSource(httpService.getRoomTopUsers(roomId)) {
            roomUserTopData.value = it
        }

    }

    // 用户踢出直播间
    fun userKickOut(userId: String?, roomId: String?) {
        // The API takes roomId before userId, the reverse of this method's parameters.
        userKickLiveData.addSource(httpService.kickRoomUser(roomId, userId)) {
            userKickLiveData.value = it
        }
    }

    /**
     *禁言/封禁
     * @param userId 被禁用用户id（被封禁人的id）
     * @param groupId 房间id
     * @param reason 原因
     * @param duration 禁言/封禁时长
     *
     */
    fun report(type: String?, userId: String?, groupId: String?, reason: String?, duration: Int) {
        // Arguments are reordered to the API's order: groupId, reason, type, userId, duration.
        roomReportLiveData.addSource(
            httpService.blockRoomLiveUser(
                groupId, reason, type, userId, duration
            )
        ) {
            roomReportLiveData.value = it
        }

    }

    /**
     * 刷新房间心跳
     *
     * @param liveId 直播间ID
     */
    fun roomHeartbeat(liveId: String) {
        liveHeartStatusLiveData.addSource(httpService.sendRoomHeartbeat(liveId)) {
            liveHeartStatusLiveData.value = it
        }
    }

    /**
     * 直播间客户端错误信息上报
     */
    fun roomLiveClientErr(errMsg: String) {
        liveRoomClientErr.addSource(httpService.reportClientError(errMsg)) {
            liveRoomClientErr.value = it
        }

    }

    /**
     * 直播间用户状态上报
     * @param liveId 直播间ID
     * @param recordId 用户记录ID
     */
    fun roomLiveStatusReport(liveId: String?, recordId: String) {
        liveRoomStatus.addSource(httpService.reportRoomLiveUser(liveId, recordId)) {
            liveRoomStatus.value = it
        }

    }

    /**
     * 直播间用户睁眼录制上传
     *
     */
    fun roomEyeCloseSave(recordId: String?, isEyeClosed: Int) {
        // recordId and the Int flag go unchanged into the request object.
        val roomEyeCloseReq = RoomEyeCloseReq(recordId, isEyeClosed)

        // The request is mapped by RegisterRequestMapper, and its outcome goes to a fixed
        // ResultCallback, so no caller of this method observes it.
        httpService.saveSleepRecognition(RegisterRequestMapper.map(roomEyeCloseReq))
            .enqueue(CallBackWrapper(unnamed.ResultCallback(13) as RequestObserver<String>))
    }

    /**
     * The room screenshot (base64 of the preview, the live session) goes up as the screenshot file of
     * api/upload/roomLiveScreenshot, with the room's channel and the faces the engine counted.
     */
    fun uploadRoomShot(map: Map<String, Any?>, channelName: String?, faceCount: Int) {
        // A map without a String under "base64" ends the method with no file written and nothing
        // uploaded.
        val base64 = map["base64"] as? String ?: return
        // The prefix carries the session id: liveSessionId 42 gives a name like
        // room_shot_42_<random>.jpg in the temp directory, and a missing id shows as "null".
        val file = File.createTempFile("room_shot_${map["liveSessionId"]}_", ".jpg")
        // NO_WRAP decoding reads the string as one unbroken base64 line.
        file.writeBytes(android.util.Base64.decode(base64, android.util.Base64.NO_WRAP))
        // channelName and faceCount fill the recordId and state parameters of uploadScreenShot.
        uploadScreenShot(file, channelName, faceCount)
    }

    // 上传失败时重试一次；成功或再次失败后删除本地截图文件
    fun uploadScreenShot(
        file: File?,
        recordId: String?,
        state: Int,
        hasRetried: Boolean = false
    ) {
        // A null file sends nothing and posts nothing.
        if (file == null) return
        // If the type cannot be parsed, the body is sent without a content type.
        val mediaType = try {
            "multipart/form-data".toMediaTypeOrNull()
        } catch (e: IllegalArgumentException) {
            null
        }
        val fileBody = file.asRequestBody(
            mediaType,
        )
        // The form field is named "file" and carries the file's own name, for example
        // room_shot_42_123.jpg.
        val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
        uploadShotLiveData.addSource(
            httpService.uploadRoomScreenshot(
                filePart,
                recordId,
                state
            )
        ) { result ->
            if (result.isSuccess()) {
                // The file is removed only after the upload reports success; a failing delete is
                // printed and ignored.
                uploadShotLiveData.value = result.data
                try {
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // On the second failure the file is deleted, since no further attempt follows.
                if (hasRetried) {
                    try {
                        if (file.exists()) {
                            file.delete()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // The first failure keeps the file for one more attempt; passing hasRetried as
                    // true stops a third.
                    uploadScreenShot(file, recordId, state, true)
                }
                // Posted on every failed attempt, so a retried upload shows "" first and then the
                // outcome of its second try.
                uploadShotLiveData.value = ""
            }
        }
    }


}
