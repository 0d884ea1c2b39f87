/*
 * Fills the primary list with effect options. After the base setup, initData turns each static
 * BeautySettingDialogVM.featureItems entry into an OptionBean with an empty fourth argument and
 * hands the list to the adapter.
 */
package com.bw.anchor.call.beauty.dialog.fragment;

import com.bw.anchor.call.beauty.dialog.viewmodel.BeautySettingDialogVM;

import java.util.ArrayList;

import unnamed.BeautyItem;
import unnamed.BeautySettingKey;
import unnamed.LanguageAdapter2;

public final class FeaturesFragment extends BaseBeautySettingFragment {

    public final BeautySettingKey pageType = BeautySettingKey.Features;

    public FeaturesFragment() {
        ArrayList makeupItems = BeautySettingDialogVM.makeupItems;
    }

    /**
     * Reports Features instead of the base MakeUP key.
     */
    @Override
    public final BeautySettingKey getTabType() {
        return pageType;
    }

    @Override
    public final void initData() {
        // Must come before setItems so that the adapter is already attached to primaryList when
        // the items arrive.
        super.initData();
        LanguageAdapter2 adapter = getAdapter();

        ArrayList<BeautySettingDialogVM.OptionBean> features = new ArrayList<>();
        //特效选项只有一个层级，直接解析生成选项列表即可
        for (BeautyItem beautyItem : BeautySettingDialogVM.featureItems) {
            //更新选项列表
            features.add(new BeautySettingDialogVM.OptionBean(beautyItem.key, beautyItem.label, beautyItem.resId, ""));
        }
        adapter.setItems(features);
        getAdapter().notifyDataSetChanged();
    }
}
