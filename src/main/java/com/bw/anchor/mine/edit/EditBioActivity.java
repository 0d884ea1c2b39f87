/*
 * The editor is filled from the stored user's introduction. Checking and saving are left to
 * EditBioClickListener, and the view model's data stream is handled by EditResultObserver.
 */
package com.bw.anchor.mine.edit;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.framework.user.model.User;
import com.cLive.video.R;

import unnamed.BaseActivity;
import unnamed.EditBioBinding;
import unnamed.EditBioClickListener;
import unnamed.EditResultObserver;
import unnamed.Lazy2;
import unnamed.SessionIdProvider;
import unnamed.TitleBackListener;

/** The bio editor: EditBioClickListener checks and saves; a saved bio returns Edit_BIO to the hub. */
public final class EditBioActivity extends BaseActivity {
    public EditBioBinding binding;
    public final Lazy2 viewModelLazy = new Lazy2(this, EditAnchorViewModel.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new EditBioBinding(LayoutInflater.from(this).inflate(R.layout.activity_edit_bio, null, false));
        setContentView(binding.root);
        binding.titleBar.setTitle(getString(R.string.edit_bio));
        binding.titleBar.setOnClickListener(new TitleBackListener(this));
        User user = SessionIdProvider.getCurrentUser();
        // A missing user or a missing introduction leaves the field empty.
        binding.bioEdit.setText(user != null ? user.getIntroduction() : null);
        binding.btnSave.setOnClickListener(new EditBioClickListener(this, 1));
        ((EditAnchorViewModel) viewModelLazy.getValue()).getData().observe(this, new EditResultObserver(this));
    }

    /**
     * Public, so code outside this class can close the page; it only calls finish.
     */
    public final void closePage() {
        finish();
    }
}
