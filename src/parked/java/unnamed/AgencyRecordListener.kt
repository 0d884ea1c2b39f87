package unnamed

import com.bw.anchor.agency.AgencyRecordListOtherActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Date

/**
 * 代理记录页的日期范围选择与下拉刷新回调
 */
internal class AgencyRecordListener(
    private val activity: AgencyRecordListOtherActivity
) : DateRangeCallback, RefreshCallback {
    override fun onRangeSelected(startDate: Date, endDate: Date) {
        // Both times are kept as epoch milliseconds so that a later refresh reuses the selected
        // range.
        activity.startTime = startDate.time
        val outputFormat = activity.dateFormat
        activity.endTime = endDate.time
        activity.binding.startDateText.text = outputFormat.format(startDate)
        activity.binding.endDateText.text = outputFormat.format(endDate)
        // Old rows are cleared and the adapter notified before the request, so rows from the
        // previous range are not shown with the new ones.
        activity.viewModel?.mData?.clear()
        activity.adapter?.notifyDataSetChanged()
        activity.viewModel?.getAgencyRecordList(
            activity.agencyId, activity.startTime, activity.endTime, true
        )
    }

    /**
     * Reloads with the last selected range.
     */
    override fun refresh(layout: SmartRefreshLayout) {
        activity.viewModel?.mData?.clear()
        activity.adapter?.notifyDataSetChanged()
        activity.viewModel?.getAgencyRecordList(
            activity.agencyId, activity.startTime, activity.endTime, true
        )
    }
}
