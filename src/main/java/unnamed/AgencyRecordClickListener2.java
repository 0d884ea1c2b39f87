/*
 * Handles a click on the agency record list screen in one of two ways, chosen by the type passed
 * to the constructor. Type 0 opens an AgencyRecordStatusDialog whose status choice goes to a
 * HeartBeatHolder built with 4 and the activity. Any other type opens a DateRangePicker that
 * allows the last 90 days, preselects the last 7 and sends the confirmed range to an
 * AgencyRecordListener on the same activity. The activity is held for as long as the listener
 * lives.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bw.anchor.agency.AgencyRecordListOtherActivity;
import com.bw.anchor.agency.dialog.AgencyRecordStatusDialog;

import java.util.Calendar;

public final class AgencyRecordClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final AgencyRecordListOtherActivity activity;

    public AgencyRecordClickListener2(AgencyRecordListOtherActivity aActivity, int type) {
        actionType = type;
        activity = aActivity;
    }

    @Override
    public final void onClick(View v) {
        AgencyRecordListOtherActivity aActivity = activity;
        // Only 0 opens the status dialog; every other value, including negative ones, falls
        // through to the date picker.
        switch (actionType) {
            case 0:
                int i = AgencyRecordListOtherActivity.DEFAULT_INDEX;
                FragmentManager supportFragmentManager = aActivity.getSupportFragmentManager();
                HeartBeatHolder callback = new HeartBeatHolder(4, aActivity);
                Bundle args = new Bundle();
                AgencyRecordStatusDialog settingDialog = new AgencyRecordStatusDialog();
                settingDialog.setArguments(args);
                settingDialog.statusListener = callback;
                settingDialog.show(supportFragmentManager, "GiftDialog");
                break;
            default:
                int j = AgencyRecordListOtherActivity.DEFAULT_INDEX;
                DateRangePicker datePickerDialog = new DateRangePicker(aActivity);
                Calendar endDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar startDate2 = Calendar.getInstance();
                // Selectable range: last 90 days; preselected range: last 7 days
                startDate2.add(5, -90);
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the start keeps
                // the current time of day; at 14:00 on 10 May in a non-leap year the earliest
                // selectable moment is 14:00 on 9 February.
                startDate2.set(startDate2.get(1), startDate2.get(2), startDate2.get(5));
                // The preselected start is 7 days back, so 10 May preselects 3 May through now;
                // both ranges end at the same current moment.
                startDate.add(5, -7);
                startDate.set(startDate.get(1), startDate.get(2), startDate.get(5));
                datePickerDialog.setSelectableRange(startDate2.getTime(), endDate.getTime());
                datePickerDialog.setSelectedRange(startDate.getTime(), endDate.getTime());
                PickerStyle pickerSetting = new PickerStyle();
                pickerSetting.setAccentColor(Color.parseColor("#A26BE9"));
                pickerSetting.setInactiveColor(Color.parseColor("#999999"));
                datePickerDialog.setStyle(pickerSetting);
                // The picker reports the confirmed range to an AgencyRecordListener on this same
                // activity, not to this click listener.
                datePickerDialog.setOnConfirmListener(new AgencyRecordListener(aActivity));
                datePickerDialog.show();
                break;
        }
    }
}
