/*
 * Fills the primary list with makeup options. After the base setup, initData turns each static
 * BeautySettingDialogVM.makeupItems entry into an OptionBean and submits it. getTabType returns
 * MakeUP, the same key the base field holds.
 */
package com.bw.anchor.call.beauty.dialog.fragment;

import com.bw.anchor.call.beauty.dialog.viewmodel.BeautySettingDialogVM;

import java.util.ArrayList;

import unnamed.BeautyItem;
import unnamed.BeautySettingKey;
import unnamed.LanguageAdapter2;

public final class MakeUpFragment extends BaseBeautySettingFragment {

    public final BeautySettingKey pageType = BeautySettingKey.MakeUP;

    public MakeUpFragment() {
        ArrayList makeupItems = BeautySettingDialogVM.makeupItems;
    }

    @Override
    public final void initData() {
        // Runs the base list setup first, so the adapter filled below is already attached to
        // primaryList.
        super.initData();
        LanguageAdapter2 adapter = getAdapter();
        ArrayList<BeautySettingDialogVM.OptionBean> makeups = new ArrayList<>();
        //化妆选项只有一个层级，直接解析生成选项列表即可
        for (BeautyItem beautyItem : BeautySettingDialogVM.makeupItems) {
            //更新选项列表
            makeups.add(new BeautySettingDialogVM.OptionBean(beautyItem.key, beautyItem.label, beautyItem.resId, ""));
        }
        // As in the other tabs, no option has a URL of its own. An empty
        // makeupItems submits an empty list.
        adapter.setItems(makeups);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Returns this class's own field, which holds the same key as the base tabType.
     */
    @Override
    public final BeautySettingKey getTabType() {
        return pageType;
    }
}
