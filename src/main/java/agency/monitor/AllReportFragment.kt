/*
 * Shows a paged list of reports inside an AgencyMonitorFragment parent. The base list fragment
 * gets its row adapter from createAdapter and each page from loadPage, which sends the parent's
 * selectedIds and the page number to getAllReport along with the supplied callback. When an
 * activity returns RESULT_OK for request code 1, a DelayedAction is posted on the list's root
 * view.
 */
package agency.monitor

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import agency.ui.ReportAdapter
import app.agency.ui.AgencyMonitorFragment
import app.agency.ui.BaseListFragment
import app.agency.ui.DelayedAction
import app.agency.ui.ReportCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xy.ecg.network.api.ReportApiWrapper
import app.page.ChoiceCallback
import app.agency.binding.RefreshListBinding

class AllReportFragment : BaseListFragment() {
    companion object {
        const val BASE_INDEX = 0
    }

    var reportAdapter: ReportAdapter? = null
    val requestCode = 1

    override fun createAdapter(host: FragmentActivity): BaseQuickAdapter<Any, BaseViewHolder> {
        // Built on first call and kept; later createAdapter calls reuse this adapter and its
        // ChoiceCallback.
        if (reportAdapter == null) {
            reportAdapter = ReportAdapter(host, ChoiceCallback(10, this))
        }
        return reportAdapter!!
    }

    /**
     * The parent must be an AgencyMonitorFragment. If there is no parent, or it is another type,
     * the cast throws before any request is made.
     */
    override fun loadPage(page: Int, callback: ReportCallback<Any>) {
        ReportApiWrapper.getAllReport(
            (parentFragment as AgencyMonitorFragment).selectedIds,
            page,
            callback
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The bare requestCode is the parameter and this.requestCode is the field (1). If the
        // binding is null, nothing is posted.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            (binding as RefreshListBinding?)?.apply {
                val runnable = DelayedAction(this, 3)
                rootView.postDelayed(runnable, 200)
            }
        }
    }
}
