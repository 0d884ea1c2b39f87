/*
 * Builds three flags against a content URI with their defaults. Only measurement.tcf.consent_fix,
 * which defaults to false, is kept, and the other two are built but not stored.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags {
    public static final BooleanFlag consentFixFlag;

    static {
        Uri uri = ConfigUris.contentUri();
        FlagBuilder flagBuilder = new FlagBuilder(uri, true, true);
        consentFixFlag = flagBuilder.booleanFlag("measurement.tcf.consent_fix", false);
        flagBuilder.booleanFlag("measurement.tcf.client", true);
        flagBuilder.longFlag(0L, "measurement.id.tcf");
    }
}
