package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bw.anchor.agency.model.AgencyBean;
import com.google.gson.Gson;

// The agency session, apart from the anchor's: the AgencyBean that the agency login returned, kept as JSON in its own
// preferences file. Its token goes out as the agency requests' "agencyId"; logout clears the file.
public final class AgencyInfoStore {
    private static final String KEY_AGENCY = "sp_key_agency_bean";

    public static SharedPreferences prefs() {
        return ActivityTracker.getApp().getSharedPreferences("agency_prefs", Context.MODE_PRIVATE);
    }

    public static AgencyBean get() {
        String json = prefs().getString(KEY_AGENCY, "");
        return json.length() > 0 ? new Gson().fromJson(json, AgencyBean.class) : null;
    }

    public static AgencyBean getBean() {
        return get();
    }

    public static String getToken() {
        AgencyBean bean = get();
        return bean == null ? null : bean.getToken();
    }

    public static void saveAgency(AgencyBean agency) {
        prefs().edit().putString(KEY_AGENCY, agency == null ? "" : new Gson().toJson(agency)).apply();
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }
}
