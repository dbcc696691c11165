package report;

import functions.Function;

/**
 * Row listeners of the list pages whose rows never show the stop button (New and Finished: their
 * records have status 1), so they do nothing.
 */
public enum ReportType implements Function {
    NEW,
    FINISHED;

    @Override
    public Object apply(Object position) {
        return kotlin.Unit.INSTANCE;
    }
}
