package agency.monitor

import androidx.fragment.app.z_2

import adapter.ReportAdapter
import agency.AgencyMonitorFragment
import app.agency.ui.BaseListFragment
import app.agency.ui.ReportCallback
import app.ui.click.ItemBinder
import com.xy.ecg.network.api.ReportApiWrapper
import report.ReportType

class FinishedReportFragment : BaseListFragment() {
    var reportAdapter: ReportAdapter? = null
    override fun createAdapter(host: z_2): ItemBinder {
        // Built on first call and kept, so every later createAdapter call returns this same
        // adapter instance.
        if (reportAdapter == null) {
            reportAdapter = ReportAdapter(host, ReportType.FINISHED)
        }
        return reportAdapter!!
    }

    override fun loadPage(page: Int, callback: ReportCallback) {
        // Results are limited to the parent's selectedIds; the cast throws ClassCastException
        // unless the parent is an AgencyMonitorFragment.
        ReportApiWrapper.getFinishedReport(
            (parentFragment as AgencyMonitorFragment).selectedIds,
            page,
            callback
        )
    }
}
