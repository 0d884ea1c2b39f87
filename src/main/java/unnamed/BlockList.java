package unnamed;

import com.bw.anchor.im.blacklist.model.BlackUserBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The users this anchor has blocked, as the block list last loaded them; lists leave out their records.
public final class BlockList {
    public static final BlockList INSTANCE = new BlockList();
    private final List<BlackUserBean> blockedUsers = new CopyOnWriteArrayList<>();

    public List<BlackUserBean> getBlockedUsers() {
        return blockedUsers;
    }
}
