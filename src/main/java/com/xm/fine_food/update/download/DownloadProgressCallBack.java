/*
 * Callback that reports download progress, a download failure and the start of installation.
 */
package com.xm.fine_food.update.download;

public interface DownloadProgressCallBack {

    /**
     * 更新包下载中
     */
    void downloadProgress(int progress);

    /**
     * 更新包下载失败
     */
    void downloadException(Exception e);

    /**
     * 开始安装
     */
    void onInstallStart();
}
