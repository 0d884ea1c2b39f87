/*
 * Reacts to a date-range pick and to pull-to-refresh on the agency record screen by writing to the
 * host activity's fields and reloading its list. Both paths clear the view model's data and notify
 * the adapter. They then request the list again with the activity's current status and time
 * bounds.
 */
package unnamed

import com.bw.anchor.agency.AgencyRecordListBaseActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.Date

/**
 * 代理记录页的日期范围选择与下拉刷新回调
 */
internal class AgencyRecordListener(
    private val activity: AgencyRecordListBaseActivity
) : DateRangeCallback, OnRefreshListener {
    override fun onRangeSelected(startDate: Date, endDate: Date) {
        // Dates are stored as epoch milliseconds and shown in the activity's own date format.
        activity.startTime = startDate.time
        val outputFormat = activity.dateFormat
        activity.endTime = endDate.time
        activity.binding.startDateText.text = outputFormat.format(startDate)
        activity.binding.endDateText.text = outputFormat.format(endDate)
        activity.viewModel?.mData?.clear()
        activity.adapter?.notifyDataSetChanged()
        activity.viewModel?.getAgencyRecordList(
            activity.status, activity.startTime, activity.endTime, true
        )
    }

    /**
     * Refresh reuses the last stored startTime and endTime, so it reloads the same range.
     */
    override fun onRefresh(layout: RefreshLayout) {
        activity.viewModel?.mData?.clear()
        activity.adapter?.notifyDataSetChanged()
        activity.viewModel?.getAgencyRecordList(
            activity.status, activity.startTime, activity.endTime, true
        )
    }
}
