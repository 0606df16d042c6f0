/** Stand-in for the SmartRefreshLayout 1.x interface com.scwang.smartrefresh.layout.api.RefreshLayout (not served here): the app only passes it around. */
package com.scwang.smartrefresh.layout.api;

/**
 * The layout handed to OnRefreshLoadMoreListener; this app calls nothing on it.
 */
public interface RefreshLayout {
}
