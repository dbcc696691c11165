/*
 * Turns a paged list result, passed in as a four-argument function call, into updates of a
 * fragment's list and refresh layout. invoke unwraps the arguments and hands code, total and data
 * to onResult, which picks a path by kind. Kinds 0 and 1 drive a BaseListFragment's adapter, page
 * counter and refresh state, and other kinds drive a PersonReportFragment's ReportAdapter and
 * load-more state.
 */
package app.agency.ui

import app.base.BaseBindingFragment
import app.agency.binding.EcgReportBinding
import ecg.report.ui.PersonReportFragment
import ecg.report.ui.ReportAdapter

/**
 * kind is fixed at construction, so one instance always takes the same branch. target must be a
 * BaseListFragment for kinds 0 and 1 and a PersonReportFragment otherwise, or the casts throw
 * ClassCastException.
 */
class ReportCallback<T> (
    val target: BaseBindingFragment<*>,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any>(4), (Int?, Any?, Int?, MutableList<T>?) -> Any {

    // code 200 means success; pages hold 10 items.
    // kind 0 appends a page, kind 1 replaces the list, any other kind fills the report list.
    fun onResult(code: Int, total: Int, data: MutableList<T>?) {
        when(kind) {
            0 -> {
                if (code == 200) {
                    // Null and empty data both end paging: the second flag is set, the same one
                    // set when the last page is reached.
                    if (!data.isNullOrEmpty()) {
                        (target as BaseListFragment).run{
                            adapter?.addData(data)
                            // page is the one just loaded; for example, page 3 with total
                            // 25 gives 30 >= 25, so nothing remains.
                            if (page * 10 >= total){
                                finishRefresh(true, true)
                            }else {
                                // page only advances after a page with rows and more remaining, so
                                // the next load asks for the following page.
                                page += 1
                                finishRefresh(true, false)
                            }
                        }
                    } else {
                        (target as BaseListFragment).run{
                            finishRefresh(true, true)
                        }
                    }
                } else {
                    (target as BaseListFragment).run{
                        // A failure leaves page unchanged, so a retry asks for the same page.
                        finishRefresh(false, false)
                    }
                }
            }

            1 -> {
                if (code == 200) {
                    if (!data.isNullOrEmpty()){
                        (target as BaseListFragment).run{
                            adapter?.setList(data)
                            // One page of 10 covers a total of 10 or less. For example, a total of
                            // 25 sets page to 2 and enables load more, so the next kind 0 call
                            // appends page 2.
                            if (10 >= total){
                                binding?.refreshLayout?.setEnableLoadMore(false)
                            } else {
                                page = 2
                                binding?.refreshLayout?.setEnableLoadMore(true)
                            }
                        }
                    } else {
                        (target as BaseListFragment).run{
                            adapter?.setList(null)
                            binding?.refreshLayout?.setEnableLoadMore(false)
                        }
                    }
                    (target as BaseListFragment).run{
                        // The refresh is reported as successful whether or not rows arrived; only
                        // a code other than 200 reports failure.
                        binding?.refreshLayout?.finishRefresh(true)
                    }
                } else {
                    (target as BaseListFragment).run{
                        binding?.refreshLayout?.finishRefresh(false)
                    }
                }
            }

            else -> {
                if (code == 200) {
                    if (!data.isNullOrEmpty()) {
                        val updateData: ArrayList<T> = arrayListOf()

                        // page is read as the page just loaded. Page 2 with a total of 20 gives 20
                        // >= 20, so load more is turned off and the layout shows no more data.
                        if (data.isNotEmpty() && (target as PersonReportFragment).page * 10 >= total) {
                            (target).binding!!.refreshLayout.setEnableLoadMore(false)
                            (target).binding!!.refreshLayout.setNoMoreData(true)
                        }

                        // isLoadingMore decides whether rows are appended or replace the list, and
                        // whether finishLoadMore or finishRefresh ends the gesture.
                        if ((target as PersonReportFragment).isLoadingMore) {
                            (target).binding!!.refreshLayout.finishLoadMore(true)
                            updateData.addAll(data)
                            (((target).binding as EcgReportBinding?)?.list?.adapter as ReportAdapter).data.addAll(data as MutableList<Any>)
                            (((target).binding as EcgReportBinding?)?.list?.adapter as ReportAdapter).notifyDataSetChanged()
                        } else {
                            (target).binding!!.refreshLayout.finishRefresh(true)
                            ((target).binding as EcgReportBinding?)?.list?.adapter?.let{
                                (it as ReportAdapter).data.clear()
                                it.data.addAll(data as MutableList<Any>)
                                it.notifyDataSetChanged()
                            } ?: run{
                                updateData.addAll(data)
                                ((target).binding as EcgReportBinding?)?.list?.adapter = target.activity?.let{
                                    ReportAdapter(it, updateData)
                                }
                            }
                        }
                    } else {
                        if ((target as PersonReportFragment).isLoadingMore) {
                            (target).binding!!.refreshLayout.finishLoadMore(true)
                        } else {
                            (target).binding!!.refreshLayout.finishRefresh(true)
                        }
                    }
                } else {
                    if ((target as PersonReportFragment).isLoadingMore) {
                        (target).binding!!.refreshLayout.finishLoadMore(false)
                    } else {
                        (target).binding!!.refreshLayout.finishRefresh(false)
                    }
                }
            }
        }
    }

    /**
     * code and total are asserted non-null, so a null throws NullPointerException before any UI
     * work. message is only cast, so a non-String message throws ClassCastException.
     */
    override fun invoke(code: Int?, message: Any?, total: Int?, data: MutableList<T>?): Any {
        val unit = Unit
        return when (kind) {
            0 -> {
                val resultCode = code!!
                message as String?
                onResult(resultCode, total!!, data)
                unit
            }
            1 -> {
                val resultCode = code!!
                message as String?
                onResult(resultCode, total!!, data)
                unit
            }
            else -> {
                val resultCode = code!!
                message as String?
                onResult(resultCode, total!!, data)
                unit
            }
        }
    }
}
