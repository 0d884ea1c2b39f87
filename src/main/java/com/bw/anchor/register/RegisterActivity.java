package com.bw.anchor.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bw.anchor.MainActivity;
import com.bw.framework.user.model.User;
import com.cLive.video.R;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRegisterBinding;
import unnamed.BaseActivity;
import unnamed.MultiTypeHandler;
import unnamed.PickerImageEngine;
import unnamed.RegisterCallbacks;
import unnamed.RegisterClickListener;
import unnamed.ReportCallAdapter;
import unnamed.SessionIdProvider;
import unnamed.ToastUtil;
import unnamed.za4;

/**
 * A new anchor completes the profile (the splash, the login and the ring screen route here while nickname,
 * introduction or birthday is missing): a profile photo (after its standards dialog), album photos, a video (after
 * its standards dialog), nickname, introduction, birthday, language and location. Submit uploads the album photos one
 * by one (the profile photo and the video were uploaded when picked), then saves the profile (PUT api/saveAnchor) and
 * opens the home. Taps go through RegisterClickListener; results through RegisterCallbacks.
 */
public class RegisterActivity extends BaseActivity {
    public static int classFlag;
    public static int INIT_MARKER;
    public static int REQUEST_CODE = 188;
    public ActivityRegisterBinding binding;
    public long dateMillis;
    public za4 datePicker;
    /** The album photos (LocalMedia) with the add tile; MultiTypeHandler's picker reads it as imageAdapter. */
    public ReportCallAdapter photoAdapter;
    public ReportCallAdapter imageAdapter;
    public int maxSelectNum = 6;
    public int uploadIndex;
    /** The album photos' URLs as uploaded at submit, in order. */
    public ArrayList<String> uploadedPhotos = new ArrayList<>();
    public String profileImg;
    public String videoUrl;
    public String selectedLanguage;
    /** The location screen; its result comes to RegisterCallbacks 0 (languages: RegisterLanguageDialog, DelegatingCallback2 18). */
    public ActivityResultLauncher<Intent> locationLauncher;
    /** The album picker's result (RegisterCallbacks, media mode). */
    public ActivityResultLauncher<Intent> resultListener;
    private RegisterViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityRegisterBinding(LayoutInflater.from(this).inflate(R.layout.activity_register, null, false));
        setContentView(binding.getRoot());
        locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegisterCallbacks(this, 0));
        resultListener = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegisterCallbacks(this, 3));
        photoAdapter = imageAdapter = new ReportCallAdapter(this, new ArrayList());
        photoAdapter.maxCount = maxSelectNum;
        photoAdapter.actionListener = new MultiTypeHandler(30, this);
        binding.imageList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.imageList.setAdapter(photoAdapter);
        binding.logoutText.setOnClickListener(new RegisterClickListener(this, 0));
        binding.submitButton.setOnClickListener(new RegisterClickListener(this, 1));
        binding.videoImage.setOnClickListener(new RegisterClickListener(this, 4));
        binding.root.setOnClickListener(new RegisterClickListener(this, 5));
        binding.languageText.setOnClickListener(new RegisterClickListener(this, 7));
        binding.dateText.setOnClickListener(new RegisterClickListener(this, 8));
        binding.photoImage.setOnClickListener(new RegisterClickListener(this, 9));
        binding.locationText.setOnClickListener(new RegisterClickListener(this, 10));
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) { updateUi(); }
        };
        binding.editNickname.addTextChangedListener(watcher);
        binding.editIntroduction.addTextChangedListener(watcher);
        User user = SessionIdProvider.getCurrentUser();
        if (user != null) binding.editNickname.setText(user.getNickname());
        updateUi();
    }

    public RegisterViewModel getViewModel() {
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        return viewModel;
    }

    /** Submit is enabled once nickname, introduction and birthday are filled (the fields routing asks for). */
    public void updateUi() {
        binding.submitButton.setEnabled(!TextUtils.isEmpty(binding.editNickname.getText()) && !TextUtils.isEmpty(binding.editIntroduction.getText()) && dateMillis != 0);
    }

    /** The album picker's choice replaces the album photos. */
    public void setPhotos(List<LocalMedia> media) {
        photoAdapter.items.clear();
        photoAdapter.items.addAll(media);
        photoAdapter.notifyDataSetChanged();
        updateUi();
    }

    /** The profile photo picked after its standards dialog: shown, then uploaded at once. */
    public void onProfilePhotoPicked(List<LocalMedia> media) {
        if (media == null || media.isEmpty() || isFinishing()) return;
        File file = new File(media.get(0).getAvailablePath());
        Glide.with(this).load(file).placeholder(R.drawable.shape_default_img_placeholder).into(binding.photoImage);
        BaseActivity.showLoading(this);
        getViewModel().upload(file, true).observe(this, result -> {
            hideLoading();
            if (result.isSuccess() && result.data != null) profileImg = result.data;
            else onUploadFailed();
        });
    }

    /** After the video standards dialog: one video from the gallery, uploaded at once. */
    public void openVideoPicker() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofVideo()).setImageEngine(PickerImageEngine.INSTANCE)
                .setMaxSelectNum(1).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onVideoPicked(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void onVideoPicked(List<LocalMedia> media) {
        if (media == null || media.isEmpty() || isFinishing()) return;
        File file = new File(media.get(0).getAvailablePath());
        BaseActivity.showLoading(this);
        getViewModel().uploadVideo(file).observe(this, result -> {
            hideLoading();
            if (result.isSuccess() && result.data != null) {
                videoUrl = result.data;
                binding.videoImage.setImageResource(R.drawable.register_video_added);
            } else {
                onUploadFailed();
            }
        });
    }

    /** Uploads the album photo at uploadIndex; the next one follows, and after the last the profile is saved. */
    public void uploadPhoto(LocalMedia item) {
        File file = new File(item.getAvailablePath());
        if (!file.exists()) {
            onUploadFailed();
            return;
        }
        getViewModel().upload(file, false).observe(this, result -> {
            if (!result.isSuccess() || result.data == null) {
                onUploadFailed();
                return;
            }
            uploadedPhotos.add(result.data);
            uploadIndex++;
            if (uploadIndex < photoAdapter.items.size()) uploadPhoto((LocalMedia) photoAdapter.items.get(uploadIndex));
            else submitRegistration();
        });
    }

    public void onUploadFailed() {
        ToastUtil.show(R.string.upload_pictures_fail);
        hideLoading();
    }

    /** Checks what the profile needs (the profile photo, at least one album photo, the video), then saves it. */
    public void submitRegistration() {
        String nickname = binding.editNickname.getText().toString().trim();
        String introduction = binding.editIntroduction.getText().toString().trim();
        int refused = TextUtils.isEmpty(nickname) || TextUtils.isEmpty(introduction) || dateMillis == 0 ? R.string.register_fields_required
                : profileImg == null || uploadedPhotos.isEmpty() ? R.string.register_photo_required
                : videoUrl == null ? R.string.register_video_required : 0;
        User current = SessionIdProvider.getCurrentUser();
        // A copy goes out, so that a refused save leaves the session's profile as it was (routing reads it).
        User user = current == null ? null : new Gson().fromJson(new Gson().toJson(current), User.class);
        if (refused != 0 || user == null) {
            ToastUtil.show(refused != 0 ? refused : R.string.register_fields_required);
            hideLoading();
            return;
        }
        user.setNickname(nickname);
        user.setIntroduction(introduction);
        user.setBirthday(dateMillis);
        user.setLanguage(selectedLanguage);
        String[] location = binding.locationText.getText().toString().split(",", 2);
        if (location.length == 2) {
            user.setProvince(location[0]);
            user.setCity(location[1]);
        }
        user.setProfileImg(profileImg);
        user.setImgList(new Gson().toJson(uploadedPhotos));
        user.setSmallVideoUrl(videoUrl);
        getViewModel().saveAnchor(user).observe(this, result -> {
            hideLoading();
            if (result.isSuccess() && result.data != null) {
                SessionIdProvider.saveUser(result.data);
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                ToastUtil.show(0, result.getMsg() != null ? result.getMsg() : result.getErrorMessage());
            }
        });
    }
}
