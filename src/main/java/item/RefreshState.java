package item;

/**
 * State of a refresh layout (SmartRefreshLayout's RefreshState).
 */
public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, ReleaseToRefresh, ReleaseToLoad, Refreshing, Loading,
    RefreshFinish, LoadFinish
}
