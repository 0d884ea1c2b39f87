package com.bw.anchor.register;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.bw.anchor.mine.language.pojo.LanguageBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.RegisterRequestMapper;

/** The register screens' requests: uploads (cms/aws/s3/upload, uploadVideo) and saving the new anchor's profile (PUT api/saveAnchor). */
public class RegisterViewModel extends ViewModel {
    private final AnchorApi api = (AnchorApi) LoggerHolder.logger.create(AnchorApi.class);
    private final MediatorLiveData<Object> languageListLiveData = new MediatorLiveData<>();

    /** The language dialog's list (api/global/languageList, a JSON string, as EditAnchorViewModel reads it); a failure posts nothing. */
    public void getLanguageList() {
        languageListLiveData.addSource(api.getLanguageList(), result -> {
            if (result.isSuccess()) languageListLiveData.setValue(new Gson().fromJson(result.data, new TypeToken<ArrayList<LanguageBean>>() {}.getType()));
        });
    }

    public LiveData<Object> getLanguageListLiveData() {
        return languageListLiveData;
    }

    /** Sends the whole user; the answer is the saved user. */
    public LiveData<Result<User>> saveAnchor(User user) {
        return api.saveAnchor(RegisterRequestMapper.map(user));
    }

    /** Uploads an image (avatar: the profile photo, else an album photo); the answer is its URL. */
    public LiveData<Result<String>> upload(File file, boolean avatar) {
        return api.uploadFile(part(file));
    }

    public LiveData<Result<String>> uploadVideo(File file) {
        return api.uploadVideo(part(file));
    }

    private static MultipartBody.Part part(File file) {
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, MediaType.parse("multipart/form-data")));
    }
}
