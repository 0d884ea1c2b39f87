/*
 * onCreate registers the launcher, gives each row a listener with its own number, and observes two
 * view model streams, then draws the stored user once. Both streams lead back to show(); the data
 * stream also closes the loading dialog first. The rows are always filled from the stored user,
 * never from the values the streams carry, so any editor that updates the stored user shows up on
 * the next emission.
 */
package com.bw.anchor.mine.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.framework.user.model.User;
import com.cLive.video.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AnchorEditCallbacks;
import unnamed.BaseActivity;
import unnamed.EditAnchorProfileBinding;
import unnamed.EditProfileClickListener;
import unnamed.Lazy2;
import unnamed.SessionIdProvider;
import unnamed.TitleBackListener;
import unnamed.za4;

/**
 * The profile hub: one row per profile field. Each row opens its editor through launcher
 * (EditProfileClickListener), the birthday row opens the date picker; results come back to
 * AnchorEditCallbacks, which saves the language and location and reloads the anchor after the others.
 */
public final class EditAnchorProfileActivity extends BaseActivity {
    public static int state;
    public static int classFlags;
    public EditAnchorProfileBinding binding;
    public ActivityResultLauncher<Intent> launcher;
    public za4 pickerController;
    private final Lazy2 viewModel = new Lazy2(this, EditAnchorViewModel.class);

    public final EditAnchorViewModel getViewModel() {
        return (EditAnchorViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new EditAnchorProfileBinding(LayoutInflater.from(this).inflate(R.layout.activity_edit_anchor_profile, null, false));
        setContentView(binding.root);
        binding.titleBar.setTitle(getString(R.string.edit_profile));
        binding.titleBar.setOnClickListener(new TitleBackListener(this));
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why this is done in onCreate.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AnchorEditCallbacks(this));
        binding.birthdayText.setOnClickListener(new EditProfileClickListener(this, 0));
        binding.bioText.setOnClickListener(new EditProfileClickListener(this, 1));
        binding.ivAvatar.setOnClickListener(new EditProfileClickListener(this, 4));
        binding.nicknameText.setOnClickListener(new EditProfileClickListener(this, 5));
        binding.videoText.setOnClickListener(new EditProfileClickListener(this, 6));
        binding.locationText.setOnClickListener(new EditProfileClickListener(this, 7));
        binding.languageText.setOnClickListener(new EditProfileClickListener(this, 8));
        binding.galleryText.setOnClickListener(new EditProfileClickListener(this, 9));
        getViewModel().getInfoLiveData().observe(this, user -> show());
        // The value itself is not used: any result ends the loading dialog and redraws the rows.
        getViewModel().getData().observe(this, type -> {
            dismissLoadingDialog();
            show();
        });
        // The stored values are drawn at once, before either stream emits.
        show();
    }

    /** The rows show the stored anchor's current values. */
    private void show() {
        User user = SessionIdProvider.getCurrentUser();
        // With no stored user the rows keep their layout text.
        if (user == null) return;
        binding.nicknameText.setText(getString(R.string.edit_nick_name) + ": " + user.getNickname());
        // The birthday is taken as epoch milliseconds and formatted in the default time zone; with
        // a UTC default, 0 shows 1970-01-01. A null birthday leaves nothing after the label.
        String birthday = user.getBirthday() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(user.getBirthday()));
        binding.birthdayText.setText(getString(R.string.edit_birthday) + ": " + birthday);
        binding.bioText.setText(getString(R.string.edit_bio) + ": " + nonNull(user.getIntroduction()));
        // Province and city are joined by a space, and each null counts as empty, so a missing
        // city leaves a trailing space.
        binding.locationText.setText(getString(R.string.edit_location) + ": " + nonNull(user.getProvince()) + " " + nonNull(user.getCity()));
        binding.languageText.setText(getString(R.string.edit_language) + ": " + nonNull(user.getLanguage()));
        // Without an image url the avatar keeps what it showed before; the placeholder is used
        // only while a url loads.
        if (user.getProfileImg() != null) {
            Glide.with(this).load(user.getProfileImg()).placeholder(R.drawable.icon_default_img_head).into(binding.ivAvatar);
        }
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
