package unnamed;

import com.ralsario.im.model.BeesMessage;
import com.ralsario.im.ui.conversation.ConversationFragment;

import java.io.File;

/** The voice file's upload: on success the voice message gets the URL and is sent; on failure it is kept as failed. */
public final class VoiceUploadCallback implements StringCallback {
    public final ConversationFragment fragment;
    public final BeesMessage message;
    public final int duration;
    public final File audio;

    public VoiceUploadCallback(ConversationFragment fragment, BeesMessage message, int duration, File audio) {
        this.fragment = fragment;
        this.message = message;
        this.duration = duration;
        this.audio = audio;
    }

    @Override
    public void onSuccess(String url) {
        message.setContent(BeesMessageParser.createVoiceContent(duration, url, audio.getAbsolutePath()));
        ConversationFragment.sendToServer(message);
    }

    @Override
    public void onError(String error) {
        message.setSentStatus(SendStatus.FAILED);
        ConversationStore.storeMessage(message, false);
    }
}
