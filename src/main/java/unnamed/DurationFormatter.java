package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DurationFormatter {

    /** A call's start time as the server sends it ("yyyy-MM-dd HH:mm:ss"), shown without seconds. */
    public static String format(String startTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(startTime));
        } catch (ParseException e) {
            return startTime;
        }
    }
}
