package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.cLive.video.R;

import java.io.File;

/**
 * A feedback screen (activity_feed_back): a text, a contact and up to MAX_IMAGES images from the system picker.
 * Submit uploads the images one at a time through the screen's ImageUploadViewModel (its result callback goes on with
 * uploadImage), or sends the feedback at once when there are none.
 */
public abstract class ImageFeedbackActivity extends BaseActivity {
    public static final int MAX_IMAGES = 3;
    public FeedbackBinding binding;
    public final Lazy2 viewModelLazy;
    public ImageListAdapter imageAdapter;
    /** The index in imageAdapter.items of the image being uploaded. */
    public int uploadIndex;

    protected ImageFeedbackActivity(Class<? extends ImageUploadViewModel> viewModel) {
        viewModelLazy = new Lazy2(this, viewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new FeedbackBinding(LayoutInflater.from(this).inflate(R.layout.activity_feed_back, null, false));
        setContentView(binding.root);
        binding.titleBar.setTitle(getString(R.string.feedback_title));
        binding.titleBar.setOnClickListener(new TitleBackListener(this));
        imageAdapter = ImageListAdapter.attach(this, binding.rvImage, MAX_IMAGES);
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    /** Starts a new list of uploaded urls. */
    protected abstract void resetUploads();

    /** Sends the feedback with the urls uploaded so far. */
    protected abstract void send(String content, String contact);

    public final void submit() {
        String content = String.valueOf(binding.contentInput.getText()).trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.feedback_content_empty);
            return;
        }
        BaseActivity.attachDialog(this);
        resetUploads();
        uploadIndex = 0;
        if (imageAdapter.items.isEmpty()) {
            send(content, String.valueOf(binding.contactInput.getText()));
        } else {
            uploadImage((Uri) imageAdapter.items.get(0));
        }
    }

    public final void uploadImage(Uri uri) {
        File file = AndroidUtils.getFileFromUri(this, uri);
        if (file == null) {
            hideLoading();
            ToastUtil.show(R.string.upload_pictures_fail);
            return;
        }
        ((ImageUploadViewModel) viewModelLazy.getValue()).upload(file);
    }
}
