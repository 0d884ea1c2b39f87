package unnamed;

import com.bw.anchor.agency.model.AgencyBean;
import com.google.gson.Gson;

public final class AgencyInfoStore {
    private static final String KEY_AGENCY = "sp_key_agency_bean";

    public static AgencyBean get() {
        String json = SharedPrefsHelper.get(KEY_AGENCY);
        return json.length() > 0 ? new Gson().fromJson(json, AgencyBean.class) : null;
    }

    public static void saveAgency(AgencyBean agency) {
        SharedPrefsHelper.put(agency == null ? null : new Gson().toJson(agency), KEY_AGENCY);
    }
}
