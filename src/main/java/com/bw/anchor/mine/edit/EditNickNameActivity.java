/*
 * Lets the user edit their nickname and shows the nickname's review state. onCreate checks that
 * each required view exists and builds the binding. It then sets the title, prefills etName with
 * the current user's nickname, and attaches click listeners to the name layout and btnSave. The
 * view model's data stream is observed with an ActionDispatcher. Every later use of the binding
 * goes through getBinding, which throws if the binding was never built.
 */
package com.bw.anchor.mine.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.framework.user.model.User;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import unnamed.ViewUtils;
import unnamed.BaseActivity;
import unnamed.SessionIdProvider;
import unnamed.RuntimeChecks;
import unnamed.Lazy2;
import unnamed.ActivityTracker;
import unnamed.ActionDispatcher;
import unnamed.Logger2;
import unnamed.LazyInitializer;
import unnamed.NickNameClickListener;
import unnamed.MultiTypeHandler2;
import unnamed.NickNameBinding;

/**
 * 编辑昵称
 */
public final class EditNickNameActivity extends BaseActivity {
    public static int classFlag;

    public NickNameBinding binding;
    /**
     * LazyInitializer variant 0 supplies the value, which onCreate casts to EditAnchorViewModel to
     * observe its data.
     */
    public final Lazy2 viewModel = new Lazy2(new LazyInitializer(0, this));

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_edit_name, null, false);
        // id tracks the view being looked up, so the error at the end names the first missing one;
        // a missing etName, for example, leaves id at R.id.etName.
        int id = R.id.btnSave;
        TextView btnSave = (TextView) ViewUtils.findChildViewById(R.id.btnSave, view);
        if (btnSave != null) {
            id = R.id.etName;
            AppCompatEditText etName = (AppCompatEditText) ViewUtils.findChildViewById(R.id.etName, view);
            if (etName != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                id = R.id.layoutTitle;
                CommonTitleBar titleBar = (CommonTitleBar) ViewUtils.findChildViewById(R.id.layoutTitle, view);
                if (titleBar != null) {
                    id = R.id.tvReviewDesc;
                    AppCompatTextView tvReviewDesc = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvReviewDesc, view);
                    if (tvReviewDesc != null) {
                        id = R.id.tvReviewWait;
                        AppCompatTextView tvReviewWait = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvReviewWait, view);
                        if (tvReviewWait != null) {
                            id = R.id.tvTips;
                            // tvTips only has to exist; it is not passed to the binding.
                            if ((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvTips, view) != null) {
                                // root is passed twice: once as the binding root and again in the
                                // fourth position.
                                binding = new NickNameBinding(root, btnSave, etName, root, titleBar, tvReviewDesc, tvReviewWait);
                                // From here on, views are read through getBinding.
                                setContentView(getBinding().root);

                                // 标题
                                getBinding().root.setFitsSystemWindows(false);
                                CommonTitleBar title = (CommonTitleBar) getBinding().titleBar;
                                // The title text comes from the string resource, loaded through
                                // ActivityTracker.getApp().
                                String str = ActivityTracker.getApp().getString(R.string.edit_nick_name);
                                title.setTitle(str);
                                ((CommonTitleBar) getBinding().titleBar).setOnClickListener(new MultiTypeHandler2(23, this));

                                ((ConstraintLayout) getBinding().layoutName).setOnClickListener(new NickNameClickListener(this, 0));
                                // A null user gives setText(null), which leaves etName empty.
                                User user = SessionIdProvider.getCurrentUser();
                                ((AppCompatEditText) getBinding().etName).setText(user != null ? user.getNickname() : null);
                                User user2 = SessionIdProvider.getCurrentUser();
                                // Result 3 shows tvReviewDesc. Result 1 shows tvReviewWait and
                                // disables btnSave. Any other value, including a missing user,
                                // hides both texts.
                                Integer result = user2 != null ? user2.getNicknameReviewResult() : null;
                                if (result != null && result == 3) {
                                    ((AppCompatTextView) getBinding().tvReviewDesc).setVisibility(View.VISIBLE);
                                } else if (result == null || result != 1) {
                                    ((AppCompatTextView) getBinding().tvReviewDesc).setVisibility(View.GONE);
                                    ((AppCompatTextView) getBinding().tvReviewWait).setVisibility(View.GONE);
                                } else {
                                    ((AppCompatTextView) getBinding().tvReviewWait).setVisibility(View.VISIBLE);
                                    // Disabled only for result 1; the other branches leave btnSave
                                    // in its inflated state.
                                    getBinding().btnSave.setEnabled(false);
                                }
                                // The listener is attached even when btnSave was disabled for
                                // result 1, so it does nothing until the button is enabled.
                                getBinding().btnSave.setOnClickListener(new NickNameClickListener(this, 1));

                                // Observes the view model's data with this activity as owner.
                                ActionDispatcher dispatcher = new ActionDispatcher(24, this);
                                ((EditAnchorViewModel) viewModel.getValue()).getData().observe(this,
                                        dispatcher);
                                // Skips the missing-view error below.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Logs the missing view; binding stays null, so any later getBinding call throws.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns binding, or throws through RuntimeChecks.throwUninitialized when onCreate has not
     * built it. The throw null after that call keeps the method from returning null if the helper
     * returns normally.
     */
    public final NickNameBinding getBinding() {
        NickNameBinding nickNameBinding = binding;
        if (nickNameBinding == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        return nickNameBinding;
    }
}
