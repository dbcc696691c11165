package ecg.report.ui

/**
 * Receives a loaded page of reports and puts it into the fragment's list,
 * appending when loading more and replacing the items on a refresh.
 */
class ReportLoadCallback(val owner: ShortReportFragment) : (Int, String, Int, List<Any>?) -> Unit {

    override fun invoke(
        code: Int, message: String, total: Int, data: List<Any>?
    ) {
        // Any code other than 200 ends loading the same way as an empty page.
        if (code == 200) {
            if (!data.isNullOrEmpty()) {
                var list = mutableListOf<Any>()
                // With pages of 10, page 3 and a total of 25 give 30 >= 25, so this counts as the
                // last page.
                if (data.isEmpty() || owner.page * 10 >= total) {
                    val none = ShortReportFragment.NONE
                    owner.binding!!.refreshLayout.s(false)
                    owner.binding!!.refreshLayout.t(true)
                }

                // Loading more appends to the adapter's items; a refresh replaces them.
                if (owner.isLoadingMore) {
                    owner.binding!!.refreshLayout.j(true)
                    list.addAll(data)
                    (owner.binding?.recyclerView?.adapter as ShortReportAdapter).items.addAll(data)
                    (owner.binding?.recyclerView?.adapter as ShortReportAdapter).notifyDataSetChanged()
                } else {
                    owner.binding!!.refreshLayout.k(true)
                    val adapter = owner.binding?.recyclerView?.adapter

                    // The first page creates the adapter; with no activity attached it stays null.
                    if (adapter == null) {
                        list.addAll(data)
                        owner.binding?.recyclerView?.adapter =
                            owner.activity?.let { ShortReportAdapter(it, list) }
                    } else {
                        (owner.binding?.recyclerView?.adapter as ShortReportAdapter).items.clear()
                        (owner.binding?.recyclerView?.adapter as ShortReportAdapter).items.addAll(data)
                        (owner.binding?.recyclerView?.adapter as ShortReportAdapter).notifyDataSetChanged()
                    }
                }
            } else if (owner.isLoadingMore) {
                owner.binding!!.refreshLayout.j(true)
            } else {
                owner.binding!!.refreshLayout.k(true)
            }
        } else if (owner.isLoadingMore) {
            owner.binding!!.refreshLayout.j(true)
        } else {
            owner.binding!!.refreshLayout.k(true)
        }
    }
}
