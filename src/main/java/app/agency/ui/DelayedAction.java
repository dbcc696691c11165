/*
 * Runnable that BaseListFragment.loadData posts with kind 0 to start a refresh after a delay. All
 * four branches call autoRefresh on the layout, so the value of kind does not change what happens.
 */
package app.agency.ui;

import app.agency.binding.RefreshListBinding;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final RefreshListBinding binding;

    public DelayedAction(RefreshListBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                this.binding.refreshLayout.autoRefresh();
                break;
            case 1:
                this.binding.refreshLayout.autoRefresh();
                break;
            case 2:
                this.binding.refreshLayout.autoRefresh();
                break;
            default:
                this.binding.refreshLayout.autoRefresh();
        }

    }
}
