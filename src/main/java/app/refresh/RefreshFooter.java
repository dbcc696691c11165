/*
 * A footer is a refresh header that can also be told no more data remains.
 */
package app.refresh;

public interface RefreshFooter extends RefreshHeader {
    boolean setNoMoreData(boolean noMoreData);
}
