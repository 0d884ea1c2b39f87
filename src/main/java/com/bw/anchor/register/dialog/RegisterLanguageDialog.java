/*
 * Shows a bottom-anchored dialog where the user picks languages from a list that the registration
 * view model loads. The "selected_language" argument, a comma-separated string, seeds
 * selectedLanguages, and updateSelection later replaces it with a fresh list. The list appears in
 * a wrapping RecyclerView through a multi-type adapter that renders LanguageBean rows with a
 * callback bound to this dialog. The cancel and confirm buttons get DialogClickListener with tags
 * 0 and 1.
 */
package com.bw.anchor.register.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.mine.language.pojo.LanguageBean;
import com.bw.anchor.register.RegisterViewModel;
import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import unnamed.ChangeObserver;
import unnamed.DelegatingCallback2;
import unnamed.DialogClickListener;
import unnamed.DialogLanguageBinding;
import unnamed.LanguageAdapter;
import unnamed.LanguageAdapter2;
import unnamed.Lazy2;
import unnamed.LazyInitializer;
import unnamed.Logger2;
import unnamed.ResultCallback6;
import unnamed.ViewUtils;

public final class RegisterLanguageDialog extends BaseCommonDialog<DialogLanguageBinding> {

    public final ArrayList languageItems = new ArrayList();
    public LanguageAdapter2 languageAdapter;
    // Gravity.BOTTOM
    public final int gravity = 80;
    public DelegatingCallback2 languageSelector;
    /**
     * Starts empty, so with no argument nothing is preselected.
     */
    public List selectedLanguages = new ArrayList();
    /**
     * The same lazily created view model serves both the list fetch and the LiveData observation,
     * so the observer sees the result of that fetch.
     */
    public final Lazy2 viewModelLazy;

    public RegisterLanguageDialog() {
        this.viewModelLazy = new Lazy2(new LazyInitializer(17, this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String languages = arguments != null ? arguments.getString("selected_language") : null;
        // TextUtils.isEmpty counts null as empty, so a missing bundle or key keeps the empty
        // default. Example: "English,Hindi" becomes ["English", "Hindi"]. Kotlin's split with
        // limit 0 keeps empty pieces, so "English," becomes ["English", ""].
        if (!TextUtils.isEmpty(languages)) {
            List parts = StringsKt.split(languages, new String[]{","}, false, 0);
            if (parts != null) {
                this.selectedLanguages = parts;
            }
        }
        ((DialogLanguageBinding)this.getBinding()).tvCancel.setOnClickListener(new DialogClickListener(this, 0));
        ((DialogLanguageBinding)this.getBinding()).tvConfirm.setOnClickListener(new DialogClickListener(this, 1));
        // The row adapter is kept in a local because the LiveData observer below is also given it.
        LanguageAdapter adapter = new LanguageAdapter(new DelegatingCallback2(19, this));
        LanguageAdapter2 multiTypeAdapter = new LanguageAdapter2();
        multiTypeAdapter.register(LanguageBean.class, adapter);
        this.languageAdapter = multiTypeAdapter;
        // FlexboxLayoutManager wraps items onto new lines by default, so language chips flow
        // across the width rather than one per row.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.requireContext());
        ((DialogLanguageBinding)this.getBinding()).rvLanguage.setLayoutManager(layoutManager);
        ((DialogLanguageBinding)this.getBinding()).rvLanguage.setAdapter(this.languageAdapter);
        ((RegisterViewModel)this.viewModelLazy.getValue()).getLanguageList();
        ((RegisterViewModel)this.viewModelLazy.getValue()).getLanguageListLiveData().observe(this, new ChangeObserver(new ResultCallback6(this, 12, adapter), 8));
    }

    /** A row was toggled (ActionClickListener 9): the chosen names follow the rows marked selected, in list order. */
    public void updateSelection() {
        // A new list is assigned rather than the old one cleared, so a list held elsewhere, such
        // as the split argument, is left as it was. Every adapter item is cast to LanguageBean, so
        // any other item type would throw ClassCastException.
        selectedLanguages = new ArrayList();
        for (Object item : languageAdapter.getItems()) if (((LanguageBean) item).getMisSelect()) selectedLanguages.add(((LanguageBean) item).getName());
    }

    @Override
    public int getGravity() {
        return this.gravity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.getClass();
        super.onDismiss(dialog);
    }

    @Override
    public DialogLanguageBinding createBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_language, null, false);
        // id is moved forward before each lookup, so the error below names the first view that is
        // missing.
        int id = R.id.rvLanguage;
        RecyclerView rvLanguage = (RecyclerView)ViewUtils.findChildViewById(R.id.rvLanguage, root);
        if (rvLanguage != null) {
            id = R.id.tvCancel;
            AppCompatTextView tvCancel = (AppCompatTextView)ViewUtils.findChildViewById(R.id.tvCancel, root);
            if (tvCancel != null) {
                id = R.id.tvConfirm;
                AppCompatTextView tvConfirm = (AppCompatTextView)ViewUtils.findChildViewById(R.id.tvConfirm, root);
                if (tvConfirm != null) {
                    return new DialogLanguageBinding((ConstraintLayout)root, rvLanguage, tvCancel, tvConfirm);
                }
            }
        }
        // When any required view is absent, the method logs its resource name and returns null
        // instead of a binding.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
