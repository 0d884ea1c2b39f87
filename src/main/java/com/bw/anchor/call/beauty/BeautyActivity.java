package com.bw.anchor.call.beauty;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.bw.anchor.call.beauty.dialog.BeautySettingDialogV2;
import com.cLive.video.R;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.IVideoEffectObject;
import io.agora.rtc2.RtcEngine;
import unnamed.BeautyConfigStore;
import unnamed.ClickActionListener;
import unnamed.SharedPrefsHelper;

/**
 * The beauty settings screen, opened from the mine tab when beauty is permitted: the camera's engine with the
 * beauty editor (BeautySettingDialogV2) below it. The anchor's saved config is loaded first; the engine gets it,
 * and then each change the anchor makes. Leaving saves the edited config.
 */
public class BeautyActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public RtcEngine engine;
    public IVideoEffectObject effect;
    public boolean beautyApplied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty);
        findViewById(R.id.ivBack).setOnClickListener(new ClickActionListener(15, this));
        try {
            engine = RtcEngine.create(this, SharedPrefsHelper.get(getString(R.string.db_key_agora_app_id)), new IRtcEngineEventHandler() {});
            effect = BeautyConfigStore.createEffectObject(engine);
        } catch (Exception e) {
            Log.e("BeautyActivity", "No engine for the preview", e);
        }
        BeautyConfigStore.configLiveData.observe(this, config -> beautyApplied = BeautyConfigStore.apply(engine, effect, config, beautyApplied));
        BeautyConfigStore.load().observe(this, result -> {
            if (getSupportFragmentManager().findFragmentById(R.id.beautyEditor) == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.beautyEditor, new BeautySettingDialogV2()).commit();
            }
        });
    }

    @Override
    protected void onDestroy() {
        BeautyConfigStore.release(engine, effect);
        super.onDestroy();
    }
}
