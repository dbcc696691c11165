package item;

/**
 * State of a refresh layout (SmartRefreshLayout's RefreshState).
 */
public enum ItemRef {
    None, PullDownToRefresh, PullUpToLoad, ReleaseToRefresh, ReleaseToLoad, Refreshing, Loading,
    RefreshFinish, LoadFinish
}
