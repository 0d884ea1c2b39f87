/*
 * Drives hold-to-talk voice recording in a conversation screen, and with a different type closes
 * open panels on outside touches. For type 0, a press checks the audio permission, starts a
 * MediaRecorder through the fragment's lazily created VoiceRecorder and shows a floating popup.
 * Moving above the button toggles the fragment's recordCanceled flag and the popup's icon and
 * text. Release or cancel passes that flag to finishVoiceRecording. Other types look only at the
 * first touch of a gesture and call hidePanels when it lands outside the bottom panel. State is
 * kept on the fragment and its VoiceRecorder; the listener holds only the type and the fragment.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsario.im.ui.conversation.ConversationFragment;
import com.cLive.video.R;

import java.io.File;
import java.util.Objects;

import androidx.core.content.ContextCompat;

/**
 * 语音输入按键的触摸监听器: 处理触摸事件驱动录音的开始、取消、结束等行为
 *
 */
public final class VoiceRecordTouchListener implements View.OnTouchListener {

    /**
     * Selects the behaviour in onTouch: 0 for the record button, any other value for outside-panel
     * dismissal.
     */
    public final int type;
    public final ConversationFragment fragment;

    public VoiceRecordTouchListener(ConversationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * 处理触摸事件: 在按下时启动录音，在上滑时取消录音，在抬起时结束录音
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int type = this.type;
        // Stays true so the recording actions consume the event; only the default case clears it.
        boolean handled = true;
        boolean shouldCancel = false;
        ConversationFragment fragment;
        switch (type) {
            case 0:
                // 语音录制按键的触摸事件: 按下、移动、抬起时
                fragment = this.fragment;
                // 根据触摸事件类型处理
                switch (event.getActionMasked()) {
                    case 0:
                        // 按下
                        // 动态权限检测: 如果没有录音权限则提示
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO") == 0) {
                            // Reset on each new press so a swipe-cancel from the previous gesture
                            // does not carry over.
                            fragment.recordCanceled = false;
                            v.setPressed(true);

                            VoiceRecorder voiceRecorder = fragment.recorder;
                            if (voiceRecorder == null) {
                                // 录音器没有创建时就创建一个
                                Context applicationContext = fragment.requireContext().getApplicationContext();
                                // Created once and stored on the fragment, so later presses reuse
                                // it.
                                voiceRecorder = new VoiceRecorder(Objects.requireNonNull(applicationContext));
                                fragment.recorder = voiceRecorder;
                            }
                            // 录音器正在录音时先停止
                            if (voiceRecorder.recording) {
                                // A recording still running from an earlier press is stopped
                                // before its session fields are replaced below.
                                voiceRecorder.stopRecording();
                            }

                            // 生成录音文件
                            File cacheDir = voiceRecorder.cacheDir;
                            // Each press writes a new file named after the current time in
                            // milliseconds.
                            String fileName = "voice_" + System.currentTimeMillis() + ".m4a";
                            File record = new File(cacheDir, fileName);

                            // 配置录音器
                            MediaRecorder recorder;
                            // The MediaRecorder constructor that takes a Context is used only from
                            // API level 31 up; earlier levels use the no-argument one.
                            if (Build.VERSION.SDK_INT >= 31) {
                                recorder = new MediaRecorder(voiceRecorder.context);
                            } else {
                                recorder = new MediaRecorder();
                            }
                            recorder.setAudioSource(1);
                            recorder.setOutputFormat(2);
                            recorder.setAudioEncoder(3);
                            // Samples at 44,100 Hz, encodes at 64,000 bits per second, and caps
                            // the recording at 60,000 ms, that is one minute.
                            recorder.setAudioSamplingRate(44100);
                            recorder.setAudioEncodingBitRate(64000);
                            recorder.setMaxDuration(60000);
                            recorder.setOutputFile(record.getAbsolutePath());

                            // 启动录音: 失败时清除录音会话
                            Object outputPath;
                            // The session fields are set only after prepare and start both
                            // succeed, so a failure records no half-started state.
                            try {
                                recorder.prepare();
                                recorder.start();
                                voiceRecorder.mediaRecorder = recorder;
                                voiceRecorder.outputFile = record;
                                voiceRecorder.startTime = SystemClock.elapsedRealtime();
                                voiceRecorder.recording = true;
                                record.getAbsolutePath();
                                outputPath = record.getAbsolutePath();
                            } catch (Throwable e) {
                                // Any Throwable from prepare or start is wrapped as a
                                // kotlin.Result.Failure so the next check can tell failure apart
                                // from a path.
                                outputPath = new kotlin.Result.Failure(e);
                            }
                            // On failure the recorder is released, with any release error ignored,
                            // and the session fields are cleared so recording reads false.
                            if (outputPath instanceof kotlin.Result.Failure) {
                                try {
                                    recorder.release();
                                } catch (Throwable ignored) {
                                }

                                outputPath = null;
                                voiceRecorder.mediaRecorder = null;
                                voiceRecorder.outputFile = null;
                                voiceRecorder.recording = false;
                            }

                            // 启动失败或者成功时启动UI交互: 失败时提示，成功时展现录音浮标时间轴
                            if ((String) outputPath == null) {
                                // A start failure still consumes the event, but it only shows a
                                // toast and sets up no popup.
                                String failedMsg = fragment.getString(R.string.bees_voice_record_failed);
                                failedMsg.getClass();
                                fragment.showToast(failedMsg);
                                return true;
                            }

                            // The popup is inflated and added only on the first successful press;
                            // later presses reuse the views stored on the fragment.
                            if (fragment.tempView == null) {
                                ConversationBinding binding = fragment.binding;
                                binding.getClass();
                                ViewGroup container = binding.rootLayout;
                                container.getClass();
                                // 获取录音浮标布局
                                LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                                // Inflated without attaching, then added to the root layout sized
                                // to wrap its content (-2 in both dimensions).
                                View popup = inflater.inflate(R.layout.bees_voice_record_popup, container, false);
                                // 显示录音浮标
                                container.addView(popup, new FrameLayout.LayoutParams(-2, -2));
                                // Posted to the popup's message queue, so it runs after the
                                // current touch handling returns.
                                popup.post(new SwitchTask(popup, 16, container));

                                // 初始化浮标操作
                                fragment.tempView = popup;
                                fragment.tempIcon = (ImageView) popup.findViewById(R.id.bees_voice_popup_icon);
                                fragment.tempLabel = (TextView) popup.findViewById(R.id.bees_voice_popup_hint);
                                fragment.tempHint = (TextView) popup.findViewById(R.id.bees_voice_popup_timer);
                            }
                            // 配置录音浮标
                            ImageView icon = fragment.tempIcon;
                            // Each press resets the popup to the recording state, since a previous
                            // gesture may have left it showing the cancel icon and text.
                            if (icon != null) {
                                TextView label = fragment.tempLabel;
                                if (label != null) {
                                    icon.setImageResource(R.drawable.bees_ic_voice_record);
                                    label.setText(R.string.bees_swipe_up_to_cancel);
                                }
                            }
                            TextView hint = fragment.tempHint;
                            if (hint != null) {
                                // The timer text restarts at 0:00 and is made visible for each new
                                // recording.
                                hint.setText("0:00");
                            }
                            View timer = fragment.tempHint;
                            if (timer != null) {
                                timer.setVisibility(View.VISIBLE);
                            }
                            // Removing before posting leaves a single pending copy of
                            // stopRecordTask even if one was still queued.
                            fragment.mainHandler.removeCallbacks(fragment.stopRecordTask);
                            fragment.mainHandler.post(fragment.stopRecordTask);
                        } else {
                            // 没有录音权限
                            String msg = fragment.getString(R.string.bees_voice_no_permission);
                            msg.getClass();
                            fragment.showToast(msg);
                            // Without permission, after the toast, the press is not consumed and
                            // nothing is recorded.
                            return false;
                        }
                        break;
                    case 1:
                    case 3:
                        // 松开或者取消
                        v.setPressed(false);
                        // A cancel action always discards the recording; a normal release discards
                        // it only when the swipe already set recordCanceled.
                        boolean cancelRecording = fragment.recordCanceled;
                        if (!cancelRecording) {
                            if (event.getActionMasked() == 3) {
                                cancelRecording = true;
                            } else {
                                cancelRecording = false;
                            }
                        }
                        fragment.finishVoiceRecording(cancelRecording);
                        break;
                    case 2:
                        // 滑动
                        float cancelHeight = -(60.0F * fragment.getResources().getDisplayMetrics().density);
                        // getY is relative to the button's top edge, so the threshold is 60 dp
                        // above it, converted to pixels. At density 2.5 it is -150, so a finger at
                        // y = -200 cancels and y = -100 does not.
                        if (event.getY() < cancelHeight) {
                            // 滑动到上方60dp时处理为取消录音操作
                            shouldCancel = true;
                        }
                        // 更新录音浮标状态
                        if (shouldCancel != fragment.recordCanceled) {
                            // The popup is updated only when the cancel state flips, not on every
                            // move event.
                            fragment.recordCanceled = shouldCancel;
                            ImageView stateIcon = fragment.tempIcon;
                            // Without the popup views, the flag is still updated and the move is
                            // consumed.
                            if (stateIcon == null) {
                                return true;
                            }

                            TextView stateLabel = fragment.tempLabel;
                            if (stateLabel == null) {
                                return true;
                            }

                            if (shouldCancel) {
                                stateIcon.setImageResource(R.drawable.bees_ic_voice_cancel);
                                stateLabel.setText(R.string.bees_release_to_cancel);
                                break;
                            } else {
                                stateIcon.setImageResource(R.drawable.bees_ic_voice_record);
                                stateLabel.setText(R.string.bees_swipe_up_to_cancel);
                            }
                        }
                        break;
                    default:
                        // Actions other than press, release, cancel and move return false.
                        handled = false;
                }

                return handled;
            default:
                // 触摸面板区域以外时关闭当前面板
                ConversationFragment fragment2 = this.fragment;
                // Only the press that starts a gesture is checked, and only while some panel is
                // open.
                if (event.getAction() == 0) {
                    if (fragment2.panelState != VoiceState.NONE) {
                        ConversationBinding binding2 = fragment2.binding;
                        // Without a binding the bounds check is skipped and the panels are hidden.
                        if (binding2 != null) {
                            // 触摸点在面板区域内时不关闭
                            View panel = binding2.bottomPanel;
                            // Raw coordinates are screen-based, so the panel's on-screen position
                            // is used; a touch inside its bounds, edges included, leaves the panel
                            // open.
                            int[] location = new int[2];
                            panel.getLocationOnScreen(location);
                            float rawX = event.getRawX();
                            float rawY = event.getRawY();
                            if (rawX >= location[0] && rawX <= panel.getWidth() + location[0]
                             && rawY >= location[1] && rawY <= panel.getHeight() + location[1]) {
                                return false;
                            }
                        }
                        // 关闭面板
                        fragment2.hidePanels();
                    }
                }
                // Always false, so the touch is never consumed here, even when panels are closed.
                return false;
        }
    }
}
