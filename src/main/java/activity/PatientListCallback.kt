package activity

import com.xy.ecg.ui.order.PatientListActivity
import app.agency.binding.PatientListBinding

class PatientListCallback(private val activity: PatientListActivity): (Int, String?, List<*>?) -> Unit {
    override fun invoke(code: Int, msg: String?, list: List<*>?) {
        if (code == 200) {
            // Load-more keeps the current items and appends the page; a refresh clears them first.
            if (activity.isLoadMore) {
                (activity.binding as PatientListBinding).loadMore.finishLoadMore(true)
            } else {
                // A first page ends the refresh and lets paging run again after an earlier last page.
                (activity.binding as PatientListBinding).loadMore.finishRefresh(true)
                (activity.binding as PatientListBinding).loadMore.setEnableLoadMore(true)
                (activity.binding as PatientListBinding).loadMore.setNoMoreData(false)
                ((activity.binding as PatientListBinding?)?.recyclerView?.adapter as PatientListAdapter).data.clear()
            }
            if (list != null) {
                // A page shorter than 10 items, an empty one included, is treated as the last one.
                if (list.isEmpty() || list.size < 10) {
                    (activity.binding as PatientListBinding).loadMore.setEnableLoadMore(false)
                    (activity.binding as PatientListBinding).loadMore.setNoMoreData(true)
                }
                if (list.isNotEmpty()) {
                    ((activity.binding as PatientListBinding?)?.recyclerView?.adapter as PatientListAdapter).data.addAll(list as List<Any>)
                }
            }
            ((activity.binding as PatientListBinding?)?.recyclerView?.adapter as PatientListAdapter).notifyDataSetChanged()
        }
    }
}
