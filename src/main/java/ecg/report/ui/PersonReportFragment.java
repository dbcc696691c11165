/*
 * Shows a paged list of person reports inside a pull-to-refresh layout. loadData requests the
 * current page. PersonReportRefreshListener resets or advances page and sets isLoadingMore before
 * each later request, and every request hands its result to a ReportCallback.
 */
package ecg.report.ui;

import com.xy.ecg.network.api.ReportApiWrapper;

import app.agency.binding.EcgReportBinding;
import app.agency.ui.ReportCallback;
import app.base.BaseBindingFragment;

public final class PersonReportFragment extends BaseBindingFragment<EcgReportBinding> {
    public static final int NONE = 0;
    /**
     * Set true by a load-more and false by a refresh; the listeners set it before each request.
     */
    public boolean isLoadingMore;
    public int page = 1;

    @Override
    public void initView() {
        EcgReportBinding ecgReportBinding = this.binding;
        if (ecgReportBinding != null) {
            // Refresh and load-more get separate listener instances for the same fragment, so
            // paging state lives in this fragment's fields and not in the listener.
            final PersonReportRefreshListener recordRefreshLayoutListener = new PersonReportRefreshListener(this);
            ecgReportBinding.refreshLayout.setOnRefreshListener(recordRefreshLayoutListener);
            ecgReportBinding.refreshLayout.setOnLoadMoreListener(new PersonReportRefreshListener(this));
            ecgReportBinding.refreshLayout.setEnableAutoLoadMore(true);
            ecgReportBinding.refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void loadData() {
        ReportApiWrapper.getPersonReport(this.page, new ReportCallback(this, 2));
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        return EcgReportBinding.inflate(getLayoutInflater());
    }
}
