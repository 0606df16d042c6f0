/*
 * Integer states of the update package, from not downloaded (-1) to downloaded and awaiting
 * install (2).
 */
package com.xm.fine_food.update.download;

public interface DownloadInstallStatus {

    // 未下载
    int UN_DOWNLOAD = -1;

    // 更新包下载中
    int DOWNLOADING = 0;

    // 下载失败
    int DOWNLOAD_ERROR = 1;

    //更新包下载完毕，待安装
    int UNINSTALL = 2;
}
