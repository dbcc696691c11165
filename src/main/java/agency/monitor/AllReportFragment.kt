package agency.monitor

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.z_2

import adapter.ReportAdapter
import agency.AgencyMonitorFragment
import app.agency.ui.BaseListFragment
import app.agency.ui.DelayedAction
import app.agency.ui.ReportCallback
import app.ui.click.ItemBinder
import com.xy.ecg.network.api.ReportApiWrapper
import paging.PageLoader
import app.agency.binding.RefreshListBinding

class AllReportFragment : BaseListFragment() {
    companion object {
        const val BASE_INDEX = 0
    }

    var reportAdapter: ReportAdapter? = null
    val requestCode = 1

    override fun createAdapter(host: z_2): ItemBinder {
        // Built on first call and kept; later createAdapter calls reuse this adapter and its
        // PageLoader.
        if (reportAdapter == null) {
            reportAdapter = ReportAdapter(host, PageLoader(10, this))
        }
        return reportAdapter!!
    }

    override fun loadPage(page: Int, callback: ReportCallback) {
        // The cast throws ClassCastException unless the parent is an AgencyMonitorFragment.
        ReportApiWrapper.getAllReport(
            (parentFragment as AgencyMonitorFragment).selectedIds,
            page,
            callback
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // this.requestCode is the property; the parameter of the same name shadows it. Nothing is
        // posted when binding is null or the result is not RESULT_OK.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            (binding as RefreshListBinding?)?.apply {
                val runnable = DelayedAction(this, 3)
                // Runs the action 200 ms later on the root view's message queue.
                rootView.postDelayed(runnable, 200)
            }
        }
    }
}
