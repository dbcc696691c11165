package activity

import com.xy.ecg.ui.order.PatientListActivity
import app.agency.binding.PatientListBinding

class PatientListCallback(private val activity: PatientListActivity): (Int, String?, List<*>?) -> Unit {
    override fun invoke(code: Int, msg: String?, list: List<*>?) {
        if (code == 200) {
            // Load-more keeps the current items and appends the page; a refresh clears them first.
            if (activity.isLoadMore) {
                (activity.binding as PatientListBinding).loadMore.j(true)
            } else {
                ((activity.binding as PatientListBinding?)?.recyclerView?.adapter as PatientListAdapter).items.clear()
            }
            if (!list.isNullOrEmpty()) {
                // A page shorter than 10 items is treated as the last one.
                if (list.isEmpty() || list.size < 10) {
                    (activity.binding as PatientListBinding).loadMore.s(false)
                    (activity.binding as PatientListBinding).loadMore.t(true)
                }
                if (list.isNotEmpty()) {
                    ((activity.binding as PatientListBinding?)?.recyclerView?.adapter as PatientListAdapter).items.addAll(list)
                }
            }
            ((activity.binding as PatientListBinding?)?.recyclerView?.adapter as PatientListAdapter).notifyDataSetChanged()
        }
    }
}
