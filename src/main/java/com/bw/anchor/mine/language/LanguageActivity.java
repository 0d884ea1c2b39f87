/*
 * The server's list reaches LanguageSelectHandler 1 through the view model, and the confirm button
 * calls LanguageSelectHandler 0. updateSelection turns the beans' selected flags into editResult.
 * selectedNames holds the names parsed from the extra. The list observer is attached before
 * getLanguageList starts the request.
 */
package com.bw.anchor.mine.language;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.mine.language.pojo.LanguageBean;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.LanguageAdapter2;
import unnamed.LanguageListBinder;
import unnamed.LanguageSelectHandler;
import unnamed.Lazy2;
import unnamed.TitleBackListener;

/**
 * The languages the anchor speaks: the list comes from the server (getLanguageList), the ones in the
 * "selected_language" extra (comma separated) start selected, and confirm returns the selection as
 * "EditResultKey" with Edit_LANGUAGE (LanguageSelectHandler 0).
 */
public final class LanguageActivity extends BaseActivity {
    public static int classFlag;
    public static int STABLE;
    public LanguageAdapter2 adapter;
    /**
     * The server's items, kept untyped; updateSelection casts each one to LanguageBean.
     */
    public ArrayList languages;
    public List<String> selectedNames;
    public final ArrayList<LanguageBean> selectedBeans = new ArrayList<>();
    public String editResult;
    private final Lazy2 viewModel = new Lazy2(this, EditAnchorViewModel.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        CommonTitleBar title = findViewById(R.id.layoutTitle);
        title.setTitle(getString(R.string.edit_language));
        title.setOnClickListener(new TitleBackListener(this));
        String selected = getIntent().getStringExtra("selected_language");
        // A missing or empty extra gives an empty list. Otherwise the text is split on commas with
        // no trimming, so "English, Hindi" gives " Hindi" with its leading space.
        selectedNames = TextUtils.isEmpty(selected) ? new ArrayList<>() : Arrays.asList(selected.split(","));
        adapter = new LanguageAdapter2();
        adapter.register(LanguageBean.class, new LanguageListBinder());
        RecyclerView list = findViewById(R.id.rvList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        TextView confirm = findViewById(R.id.btnSave);
        LanguageSelectHandler confirmHandler = new LanguageSelectHandler(this, 0);
        confirm.setOnClickListener(v -> confirmHandler.invoke(0));
        EditAnchorViewModel model = (EditAnchorViewModel) viewModel.getValue();
        model.getLanguageListLiveData().observe(this, new LanguageSelectHandler(this, 1));
        model.getLanguageList();
    }

    /** editResult becomes the selected names, comma separated, in list order. */
    public final void updateSelection() {
        StringBuilder names = new StringBuilder();
        // While languages is still null, the result is an empty string.
        if (languages != null) {
            for (Object item : languages) {
                LanguageBean bean = (LanguageBean) item;
                // A comma goes before every name except the first: English and Hindi selected give
                // "English,Hindi", and none selected gives "".
                if (bean.getMisSelect()) names.append(names.length() == 0 ? "" : ",").append(bean.getName());
            }
        }
        editResult = names.toString();
    }
}
