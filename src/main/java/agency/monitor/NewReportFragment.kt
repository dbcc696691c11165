/*
 * Lists NEW reports. The base list fragment gets a ReportAdapter from createAdapter, which builds
 * it once with ReportType.NEW and then reuses it. Each page comes from loadPage, which sends the
 * parent's selectedIds and the page number to getNewReport.
 */
package agency.monitor

import androidx.fragment.app.FragmentActivity

import agency.ui.ReportAdapter
import app.agency.ui.AgencyMonitorFragment
import app.agency.ui.BaseListFragment
import app.agency.ui.ReportCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xy.ecg.network.api.ReportApiWrapper
import report.ReportType

class NewReportFragment : BaseListFragment() {

    var reportAdapter: ReportAdapter? = null

    override fun createAdapter(host: FragmentActivity): BaseQuickAdapter<Any, BaseViewHolder> {
        if (reportAdapter == null) {
            reportAdapter = ReportAdapter(host, ReportType.NEW)
        }
        return reportAdapter!!
    }

    /**
     * The cast throws unless this fragment's parent is an AgencyMonitorFragment.
     */
    override fun loadPage(page: Int, callback: ReportCallback<Any>) {
        ReportApiWrapper.getNewReport(
            (parentFragment as AgencyMonitorFragment).selectedIds,
            page,
            callback
        )
    }
}
