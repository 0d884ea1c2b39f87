package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.ralsario.im.db.BeesDatabase;

/** Opens the Bees database once per process (from Java: Kotlin here cannot see Room's nested Builder). */
public final class BeesDatabaseOpener {
    private BeesDatabaseOpener() {
    }

    public static synchronized BeesDatabase open(Context context) {
        if (BeesDatabase.instance == null) {
            BeesDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), BeesDatabase.class, "bees_im.db").build();
        }
        return BeesDatabase.instance;
    }
}
