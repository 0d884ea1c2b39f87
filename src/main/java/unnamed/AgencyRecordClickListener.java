/*
 * Click handler for an agency record list screen. Its fixed kind picks one of two actions: kind 0
 * opens a record status dialog and any other kind opens a date-range picker. The dialog reports a
 * chosen status through a WorkHolder built with the activity. The picker sends its confirmation to
 * an AgencyRecordListener built with the same activity.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bw.anchor.agency.AgencyRecordListActivity;
import com.bw.anchor.agency.dialog.AgencyRecordStatusDialog;

import java.util.Calendar;

public final class AgencyRecordClickListener implements View.OnClickListener {
    public final int kind;
    public final AgencyRecordListActivity activity;

    public AgencyRecordClickListener(AgencyRecordListActivity agencyRecordListActivity, int kind) {
        this.kind = kind;
        this.activity = agencyRecordListActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AgencyRecordListActivity agencyRecordListActivity = this.activity;
        switch (kind) {
            case 0: {
                int stability = AgencyRecordListActivity.STABILITY;
                FragmentManager supportFragmentManager = agencyRecordListActivity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                // The status listener is set before show so the dialog has it once it appears. The
                // dialog receives an empty argument bundle.
                WorkHolder workHolder = new WorkHolder(6, agencyRecordListActivity);
                Bundle bundle = new Bundle();
                AgencyRecordStatusDialog agencyRecordStatusDialog = new AgencyRecordStatusDialog();
                agencyRecordStatusDialog.setArguments(bundle);
                agencyRecordStatusDialog.statusListener = workHolder;
                agencyRecordStatusDialog.show(supportFragmentManager, "GiftDialog");
                return;
            }
            default: {
                int stability = AgencyRecordListActivity.STABILITY;
                DateRangePicker monthDaysChoosePopup = new DateRangePicker(agencyRecordListActivity);
                Calendar nowC = Calendar.getInstance();
                Calendar sevenC = Calendar.getInstance();
                Calendar threeC = Calendar.getInstance();
                // Calendar field 5 is DAY_OF_MONTH and field 2 is MONTH, so this moves back 90
                // days. The set call writes back the same year, month and day, which leaves the
                // time of day unchanged.
                threeC.add(5, -90);
                threeC.set(threeC.get(Calendar.YEAR), threeC.get(2), threeC.get(5));
                sevenC.add(5, -7);
                sevenC.set(sevenC.get(Calendar.YEAR), sevenC.get(2), sevenC.get(5));
                // The user may pick any dates from 90 days ago up to now, and the picker opens
                // with the last 7 days already selected.
                monthDaysChoosePopup.setSelectableRange(threeC.getTime(), nowC.getTime());
                monthDaysChoosePopup.setSelectedRange(sevenC.getTime(), nowC.getTime());
                PickerStyle popConfig = new PickerStyle();
                popConfig.setAccentColor(Color.parseColor("#A26BE9"));
                popConfig.setInactiveColor(Color.parseColor("#999999"));
                monthDaysChoosePopup.setStyle(popConfig);
                monthDaysChoosePopup.setOnConfirmListener(new AgencyRecordListener(agencyRecordListActivity));
                monthDaysChoosePopup.show();
                return;
            }
        }
    }
}
