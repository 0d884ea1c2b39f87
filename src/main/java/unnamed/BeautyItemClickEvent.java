package unnamed;

import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;

/** A change in the beauty editor: the config to apply to the preview (the editor's copy, as it now stands). */
public final class BeautyItemClickEvent {
    public final BeautyConfigBean item;

    public BeautyItemClickEvent(BeautyConfigBean item) {
        this.item = item;
    }
}
