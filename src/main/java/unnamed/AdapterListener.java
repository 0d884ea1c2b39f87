/*
 * Works as a toggle. A call while a player is held releases that player and returns without
 * playing the tapped message, so the next tap on any voice message stops playback. Otherwise it
 * prepares a new MediaPlayer on the calling thread, and it stores the player only after start
 * succeeds.
 */
package unnamed;

import android.media.MediaPlayer;

import com.ralsario.im.ui.conversation.ConversationFragment;

import kotlin.jvm.functions.Function1;

/** A tap on a voice message in the Bees chat plays it (its local file, else its URL); another tap stops it. */
public final class AdapterListener implements Function1<Object, Object> {
    public final ConversationFragment fragment;
    public MediaPlayer player;

    public AdapterListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        FileMessage2 voice = (FileMessage2) value;
        MediaPlayer current = player;
        // Cleared before the release so the completion listener's identity check cannot match a
        // released player.
        player = null;
        if (current != null) {
            current.release();
            return UnitValue.UNIT;
        }
        String source = voice.getVoice().getPlaySource();
        // An empty play source means there is nothing to play, and it is ignored without a
        // message.
        if (source.length() == 0) {
            return UnitValue.UNIT;
        }
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(source);
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
                // Clears the field only while this player is still the current one, so a player
                // that ends late cannot erase a newer one.
                if (player == mp) {
                    player = null;
                }
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
            player = mediaPlayer;
        } catch (Throwable e) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            fragment.showToast(String.valueOf(e.getMessage()));
        }
        return UnitValue.UNIT;
    }
}
