/*
 * Shows a paged list of short reports in a pull-to-refresh layout. loadData fetches the current
 * page with a ReportLoadCallback. ShortReportRefreshListener resets or advances page and sets
 * isLoadingMore before each later request.
 */
package ecg.report.ui;

import com.xy.ecg.network.api.ReportApiWrapper;

import app.agency.binding.EcgReportBinding;
import app.base.BaseBindingFragment;

public final class ShortReportFragment extends BaseBindingFragment<EcgReportBinding> {
    public static final int NONE = 0;
    public boolean isLoadingMore;
    /**
     * One-based page number; a refresh puts it back to 1 and each load-more adds 1.
     */
    public int page = 1;

    @Override
    public void initView() {
        EcgReportBinding ecgReportBinding = this.binding;
        // With no binding yet, no listeners are attached, so refresh and load-more are never
        // wired.
        if (ecgReportBinding != null) {
            final ShortReportRefreshListener recordRefreshLayoutListener = new ShortReportRefreshListener(this);
            ecgReportBinding.refreshLayout.setOnRefreshListener(recordRefreshLayoutListener);
            ecgReportBinding.refreshLayout.setOnLoadMoreListener(new ShortReportRefreshListener(this));
            this.binding.refreshLayout.setEnableAutoLoadMore(true);
            this.binding.refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void loadData() {
        ReportApiWrapper.getPersonShortReport(this.page, new ReportLoadCallback(this));
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        return EcgReportBinding.inflate(getLayoutInflater());
    }
}
