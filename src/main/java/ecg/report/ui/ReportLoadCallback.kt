/*
 * Takes a status code, a message, a total count and one page of items after a report list load,
 * and updates the fragment's refresh layout and adapter. The list changes only when the code is
 * 200 and the page is non-empty. Every other case just ends the pending refresh or load-more so
 * the indicator stops. Loading more appends to the adapter's data, while a refresh replaces that
 * data or creates the adapter on the first load.
 */
package ecg.report.ui

/**
 * Receives a loaded page of reports and puts it into the fragment's list,
 * appending when loading more and replacing the items on a refresh.
 */
class ReportLoadCallback(val owner: ShortReportFragment) : (Int, String?, Int, List<Any>?) -> Unit {

    override fun invoke(
        code: Int, message: String?, total: Int, data: List<Any>?
    ) {
        if (code == 200) {
            if (!data.isNullOrEmpty()) {
                var list = arrayListOf<Any>()
                // Paging assumes 10 items per page: with page 3 and total 30, 3*10 >= 30, so
                // load-more is turned off and the no-more-data state is shown.
                if (data.isEmpty() || owner.page * 10 >= total) {
                    val none = ShortReportFragment.NONE
                    owner.binding!!.refreshLayout.setEnableLoadMore(false)
                    owner.binding!!.refreshLayout.setNoMoreData(true)
                }

                // The fragment's isLoadingMore flag decides whether this page extends the list or
                // replaces it.
                if (owner.isLoadingMore) {
                    owner.binding!!.refreshLayout.finishLoadMore(true)
                    list.addAll(data)
                    (owner.binding?.list?.adapter as ShortReportAdapter).data.addAll(data)
                    (owner.binding?.list?.adapter as ShortReportAdapter).notifyDataSetChanged()
                } else {
                    owner.binding!!.refreshLayout.finishRefresh(true)
                    val adapter = owner.binding?.list?.adapter

                    if (adapter == null) {
                        list.addAll(data)
                        // If the fragment has no activity, the adapter stays null and this page is
                        // not shown.
                        owner.binding?.list?.adapter =
                            owner.activity?.let { ShortReportAdapter(it, list) }
                    } else {
                        (owner.binding?.list?.adapter as ShortReportAdapter).data.clear()
                        (owner.binding?.list?.adapter as ShortReportAdapter).data.addAll(data)
                        (owner.binding?.list?.adapter as ShortReportAdapter).notifyDataSetChanged()
                    }
                }
            } else if (owner.isLoadingMore) {
                owner.binding!!.refreshLayout.finishLoadMore(true)
            } else {
                owner.binding!!.refreshLayout.finishRefresh(true)
            }
        } else if (owner.isLoadingMore) {
            owner.binding!!.refreshLayout.finishLoadMore(true)
        } else {
            owner.binding!!.refreshLayout.finishRefresh(true)
        }
    }
}
