package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.bw.framework.net.model.Result;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A feedback screen's view model: each image is uploaded to cms/aws/s3/upload, one Result with its url per upload. */
public class ImageUploadViewModel extends ViewModel {
    protected final AnchorApi api = LoggerHolder.logger.create(AnchorApi.class);
    public final MediatorLiveData<Result<String>> uploadLiveData = new MediatorLiveData<>();

    public void upload(File file) {
        RequestBody body = RequestBody.create(file, MediaType.get("multipart/form-data"));
        uploadLiveData.addSource(api.uploadFile(MultipartBody.Part.createFormData("file", file.getName(), body)), uploadLiveData::setValue);
    }
}
