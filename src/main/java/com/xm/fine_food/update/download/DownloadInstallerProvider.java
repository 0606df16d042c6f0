/*
 * FileProvider subclass that adds nothing to the inherited file sharing.
 */
package com.xm.fine_food.update.download;

import androidx.core.content.FileProvider;

public class DownloadInstallerProvider extends FileProvider {
    public DownloadInstallerProvider() {
        super();
    }
}
