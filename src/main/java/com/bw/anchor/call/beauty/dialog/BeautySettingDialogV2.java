/*
 * Inflates the editor layout into its binding and wires its controls to the fragment-scoped view
 * model. The pager's page selection sets the selected type. The beauty switch writes both the
 * enabled flag and the config's enable field. Slider drags call applyIntensity and update the
 * label. Each new config value is forwarded to BeautyConfigStore.configLiveData, and the final
 * config is posted on EventBus when the view is destroyed.
 */
package com.bw.anchor.call.beauty.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bw.anchor.call.beauty.dialog.viewmodel.BeautySettingDialogVM;
import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.cLive.video.R;

import unnamed.BeautyConfigStore;
import unnamed.BeautyPagerAdapter;
import unnamed.BeautyProgressHandler;
import unnamed.BeautySettingBinding;
import unnamed.BeautySettingKey;

/**
 * The beauty editor: the anchor's beauty switch, the slider of the selected option and the four tabs. It is
 * shown as a dialog over a camera preview, or embedded in BeautyActivity. Its view model, shared by the tab
 * fragments, edits a copy of the stored config; every change goes to the engine hosts at once
 * (BeautyConfigStore.configLiveData), and the copy is saved when the view model is cleared.
 */
public class BeautySettingDialogV2 extends DialogFragment {
    /**
     * Static, so it reflects whichever instance last created or destroyed its view.
     */
    public static boolean isShowing;
    private BeautySettingBinding binding;
    private boolean adjusting;

    public BeautySettingBinding getBinding() {
        return binding;
    }

    /**
     * Each call builds a provider scoped to this fragment, which hands back the same instance
     * until the fragment is destroyed, so onViewCreated and onDestroyView work on one view model.
     */
    public BeautySettingDialogVM getViewModel() {
        return new ViewModelProvider(this).get(BeautySettingDialogVM.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new BeautySettingBinding(inflater.inflate(R.layout.dialog_beauty_setting, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isShowing = true;
        BeautySettingDialogVM viewModel = getViewModel();
        // The child fragment manager nests the tab fragments in this fragment, so they follow its
        // lifecycle.
        binding.viewPager.setAdapter(new BeautyPagerAdapter(getChildFragmentManager()));
        binding.tabBar.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page position indexes BeautySettingKey.values(), so the adapter's page order
                // must match the enum order; a position past the enum's length throws.
                viewModel.getSelectedType().setValue(BeautySettingKey.values()[position]);
            }
        });
        viewModel.progressData.observe(getViewLifecycleOwner(), new BeautyProgressHandler(this, 0)::invoke);
        viewModel.getBeautyEnabled().observe(getViewLifecycleOwner(), enabled -> {
            binding.beautySwitch.setChecked(enabled);
            new BeautyProgressHandler(this, 1).invoke(enabled);
        });
        // Every config value the view model publishes is passed on at once to the shared store
        // that engine hosts observe.
        viewModel.beautyConfig.observe(getViewLifecycleOwner(), BeautyConfigStore.configLiveData::setValue);
        binding.beautySwitch.setOnCheckedChangeListener((button, on) -> {
            BeautyConfigBean config = viewModel.getBeautyConfig();
            // This guard breaks a loop: the enabled observer's setChecked can fire this listener,
            // but then on already equals the stored flag and nothing happens. Before the config
            // has loaded, switch changes are ignored.
            if (config == null || on == Boolean.TRUE.equals(viewModel.getBeautyEnabled().getValue())) return;
            BeautyConfigStore.enable(on);
            // The config stores the switch as 1 or 0; setting the same mutated object again still
            // notifies observers, which pushes it to configLiveData.
            config.setEnable(on ? 1 : 0);
            viewModel.getBeautyEnabled().setValue(on);
            viewModel.beautyConfig.setValue(config);
        });
        binding.progressSeekBar.setMax(1000);
        binding.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user apply intensity, so a programmatic setProgress that
                // restores the slider does not write back to the view model.
                if (!fromUser) return;
                setAdjusting(true);
                viewModel.applyIntensity(progress, false);
                updateProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                setAdjusting(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setAdjusting(false);
            }
        });
    }

    /** Shows the slider position (0..1000) as a percentage. */
    public void updateProgress(int progress) {
        // Integer division by 10 turns the 0..1000 range into whole percents: progress 537 shows
        // 53, and 1000 shows 100.
        binding.progressLabel.setText(String.valueOf(progress / 10));
    }

    /** While the anchor drags the slider the label is highlighted. */
    public void setAdjusting(boolean adjusting) {
        this.adjusting = adjusting;
        // While adjusting, the label uses the fixed ARGB color; otherwise it is white.
        binding.progressLabel.setTextColor(adjusting ? Color.parseColor("#FFA16AE8") : Color.WHITE);
    }

    @Override
    public void onDestroyView() {
        isShowing = false;
        // The post happens before super, while the view model is still reachable; the config may
        // be null if it never loaded, since the switch listener also checks for null.
        org.greenrobot.eventbus.EventBus.getDefault().post(new unnamed.BeautySettingDestroyEvent(getViewModel().getBeautyConfig()));
        super.onDestroyView();
    }
}
