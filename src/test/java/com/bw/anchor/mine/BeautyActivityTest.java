/*
 * Tests for the beauty editor that is reached from the mine tab. MineFragmentTest signs an anchor
 * in and shows the tab, and openBeauty taps the item, builds BeautyActivity from the captured
 * intent and waits until the editor fragment holds a loaded config. The first test checks that a
 * slider edit reaches the activity's effect object, is saved to the backend on leaving and is
 * loaded again on reopening. The second test drives BeautySettingDialogVM and BeautyConfigStore
 * directly, with no activity. Both tests share the static BeautyConfigStore, so cleanUp must clear
 * it after each one.
 */
package com.bw.anchor.mine;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.call.beauty.BeautyActivity;
import com.bw.anchor.call.beauty.dialog.BeautySettingDialogV2;
import com.bw.anchor.call.beauty.dialog.fragment.BeautyFragment;
import com.bw.anchor.call.beauty.dialog.viewmodel.BeautySettingDialogVM;
import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.cLive.video.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.IVideoEffectObject;
import io.agora.rtc2.RtcEngine;
import stub.backend.Account;
import unnamed.AppConfig;
import unnamed.BeautyConfigStore;
import unnamed.BeautySettingBinding;
import unnamed.BeautySettingKey;
import unnamed.CurrentSelected;
import unnamed.SessionIdProvider;
import unnamed.SharedPrefsHelper;

/** Beauty settings, opened from the mine tab: edits are applied to the engine at once, saved on leaving, and loaded again. */
@RunWith(RobolectricTestRunner.class)
public class BeautyActivityTest {

    @After
    public void cleanUp() {
        // The store is static: leave no config, and no pending main-thread work, for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        // Without these resets the next test would start with this test's config already in the
        // static store and its LiveData.
        BeautyConfigStore.config = null;
        BeautyConfigStore.configLiveData.setValue(null);
        BeautyConfigStore.resultEvent.setValue(null);
        // Clearing the saved user means the next test signs in from an empty session.
        SessionIdProvider.saveUser(null);
    }

    /**
     * Finds the editor by its container id and returns null until the fragment is attached, so
     * callers poll it rather than read it once.
     */
    static BeautySettingDialogV2 editor(ActivityController<BeautyActivity> screen) {
        return (BeautySettingDialogV2) screen.get().getSupportFragmentManager().findFragmentById(R.id.beautyEditor);
    }

    /** Taps "Beauty" on the mine tab and waits for the editor holding the anchor's loaded config. */
    static ActivityController<BeautyActivity> openBeauty(MineFragment mine) throws InterruptedException {
        // Lets the mine tab's queued main-thread work run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mine.binding.layoutBeauty.performClick();
        // This pops the next queued intent, so the intent from this tap must be the first one left
        // in the queue; any earlier intents must already have been drained.
        Intent intent = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(BeautyActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is passed on so the activity gets the same extras, and setup runs it
        // up to resumed.
        ActivityController<BeautyActivity> screen = Robolectric.buildActivity(BeautyActivity.class, intent).setup();
        // The checks short-circuit in order, so the binding and the view model are only read once
        // the fragment exists.
        waitFor(() -> editor(screen) != null && editor(screen).getBinding() != null && editor(screen).getViewModel().getBeautyConfig() != null);
        return screen;
    }

    @Test
    public void anEditIsAppliedSavedAndLoadedAgain() throws Exception {
        Account account = MineFragmentTest.anchor();
        MineFragment mine = new MineFragmentTest().open(account);
        // The backend permits beauty (packageConfig); while it is not permitted, the item only shows a message.
        waitFor(AppConfig::hasBeautyPermission);
        // Writing 0 under the permission key puts the item in its blocked state for the next tap.
        SharedPrefsHelper.put(0, RuntimeEnvironment.getApplication().getString(R.string.db_key_beauty_permission));
        // The empty loop pops every queued intent, so the assertion below sees only what the tap
        // started.
        while (shadowOf(mine.requireActivity()).getNextStartedActivity() != null) { } // the home's permission request
        mine.binding.layoutBeauty.performClick();
        assertNull(shadowOf(mine.requireActivity()).getNextStartedActivity());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.system_upgrade_is_temporarily_unavailable), ShadowToast.getTextOfLatestToast());
        // Writing 1 lets the tap inside openBeauty open the screen.
        SharedPrefsHelper.put(1, RuntimeEnvironment.getApplication().getString(R.string.db_key_beauty_permission));

        ActivityController<BeautyActivity> screen = openBeauty(mine);
        BeautySettingBinding binding = editor(screen).getBinding();
        assertFalse(binding.beautySwitch.isChecked());
        assertEquals(View.VISIBLE, binding.hintView.getVisibility());
        binding.beautySwitch.performClick();
        // Turning the switch on must reach the backend, and waitFor polls until the stored
        // isEnable reads 1.
        waitFor(() -> SERVER().beauty.config(account.uid).get("isEnable").getAsInt() == 1);

        // Beauty tab, "Whiten" at 30%: the engine gets it at once.
        binding.viewPager.setCurrentItem(2);
        // Lets the pager attach the fragment for the selected page before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = beautyTab(editor(screen)).getViewBinding().primaryList;
        // The list is measured 1080 pixels wide and at most 200 high, then laid out; without
        // layout it has no view holders and the lookup below returns null.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, options.getMeasuredHeight());
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.VISIBLE, binding.progressSeekBar.getVisibility());
        // The slider spans 0..1000, so progress 300 on a 0..1 value gives 300 / 1000 = 0.3, which
        // the engine check below expects.
        shadowOf(binding.progressSeekBar).getOnSeekBarChangeListener().onProgressChanged(binding.progressSeekBar, 300, true);
        IVideoEffectObject effect = screen.get().effect;
        assertEquals(0.3f, effect.getVideoEffectFloatParam("base_beauty", "whitening"), 1e-4);
        assertNotNull(effect.getVideoEffectTemplate(BeautyConfigStore.NODE_BEAUTY));

        // Leaving saves the edit, and the backend keeps it.
        screen.get().findViewById(R.id.ivBack).performClick();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        // Saving happens once the screen is destroyed, and waitFor polls until the backend holds
        // the new value.
        waitFor(() -> SERVER().beauty.config(account.uid).getAsJsonObject("baseBeautyDetail").get("whitening").getAsFloat() == 0.3f);
        // Editing an item has also switched its tab on in the saved config.
        assertEquals(1, SERVER().beauty.config(account.uid).get("baseBeautySwitch").getAsInt());

        // Opened again, the saved config is loaded into the editor and applied to the new engine.
        ActivityController<BeautyActivity> again = openBeauty(mine);
        assertTrue(editor(again).getBinding().beautySwitch.isChecked());
        assertEquals(0.3f, editor(again).getViewModel().getBeautyConfig().getBaseBeautyDetail().getWhitening(), 1e-4);
        assertEquals(0.3f, again.get().effect.getVideoEffectFloatParam("base_beauty", "whitening"), 1e-4);
        assertNotNull(again.get().effect.getVideoEffectTemplate(BeautyConfigStore.NODE_BEAUTY));
        again.pause().stop().destroy();
    }

    static stub.backend.BackendServer SERVER() {
        return MineFragmentTest.SERVER;
    }

    /**
     * Returns the first BeautyFragment among the editor's child fragments, and fails with a
     * message instead of a null pointer.
     */
    static BeautyFragment beautyTab(BeautySettingDialogV2 editor) {
        for (Fragment f : editor.getChildFragmentManager().getFragments()) {
            if (f instanceof BeautyFragment) return (BeautyFragment) f;
        }
        throw new AssertionError("no Beauty tab");
    }

    @Test
    public void slidersFollowEachItemsRangeAndNoneSwitchesOff() throws Exception {
        // A known permission: an unknown one would start a config refresh whose late answer posts to a static LiveData.
        SharedPrefsHelper.put(1, RuntimeEnvironment.getApplication().getString(R.string.db_key_beauty_permission));
        // The backend's stored config under "rules" has enable turned on and is placed straight
        // into the static store, so the view model reads it without any screen.
        JsonObject stored = MineFragmentTest.SERVER.beauty.config("rules");
        stored.addProperty("isEnable", 1);
        BeautyConfigStore.config = new Gson().fromJson(stored, BeautyConfigBean.class);
        BeautySettingDialogVM vm = new BeautySettingDialogVM();
        // Edits made through the view model are read back from this config object.
        BeautyConfigBean config = vm.getBeautyConfig();

        // Face shapes: chin runs -100..100, so a quarter of the slider is -50; brightness runs -1..1.
        pick(vm, BeautySettingKey.Features, "faceShapeAreaChin");
        // A quarter of the 0..1000 slider on -100..100 gives -100 + 0.25 × 200 = -50.
        vm.applyIntensity(250, false);
        assertEquals(-50, config.getBeautyTypeDetail().getFaceShapeAreaChin());
        // Setting a face-shape value also switches that tab on.
        assertEquals(1, config.getBeautyTypeSwitch());
        pick(vm, BeautySettingKey.Beauty, "brightness");
        // For brightness, 750 gives -1 + 0.75 × 2 = 0.5.
        vm.applyIntensity(750, false);
        assertEquals(0.5f, config.getBaseBeautyDetail().getBrightness(), 1e-4);
        // Publishes the selected item's range and visibility to progressData, which the checks
        // below read.
        vm.refreshProgress();
        assertEquals(-1f, vm.progressData.getValue().getMinPro(), 0);
        assertEquals(1f, vm.progressData.getValue().getMaxPro(), 0);

        // "None" switches the tab off and hides the slider; a sticker has no slider but keeps its name.
        pick(vm, BeautySettingKey.Beauty, "Beauty-0");
        vm.refreshProgress();
        assertEquals(0, config.getBaseBeautySwitch());
        assertFalse(vm.progressData.getValue().getVisible());
        pick(vm, BeautySettingKey.Stickers, "Sticker-Love");
        // Picking "None" after a sticker turns stickers off but keeps the last sticker's name.
        pick(vm, BeautySettingKey.Stickers, "Sticker-0");
        assertEquals(0, config.getStickersSwitch());
        assertEquals("Sticker-Love", config.getLastStickersName());

        // The engine gets only the parts switched on, and nothing while beauty is off.
        RtcEngine engine = RtcEngine.create(RuntimeEnvironment.getApplication(), "id", new IRtcEngineEventHandler() {});
        IVideoEffectObject effect = BeautyConfigStore.createEffectObject(engine);
        // Face shape is on and the beauty tab was set to None, so apply returns true and only the
        // face-shape node holds a template.
        assertTrue(BeautyConfigStore.apply(engine, effect, config, false));
        assertNotNull(effect.getVideoEffectTemplate(BeautyConfigStore.NODE_FACE_SHAPE));
        assertNull(effect.getVideoEffectTemplate(BeautyConfigStore.NODE_BEAUTY));
        config.setEnable(0);
        // With enable at 0, apply returns false and clears the face-shape node it had set.
        assertFalse(BeautyConfigStore.apply(engine, effect, config, true));
        assertNull(effect.getVideoEffectTemplate(BeautyConfigStore.NODE_FACE_SHAPE));
    }

    /**
     * Reproduces a tap on an option without views: it selects the tab, saves the option as its
     * current selection and refreshes the selected item.
     */
    static void pick(BeautySettingDialogVM vm, BeautySettingKey tab, String option) {
        vm.getSelectedType().setValue(tab);
        vm.saveSelection(tab, new CurrentSelected(option, "", ""));
        vm.refreshSelectedItem();
    }
}
