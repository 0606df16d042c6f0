/** Stand-in for com.umeng.socialize.media.UMWeb of the Umeng share SDK (not served here): a link with title and description. */
package com.umeng.socialize.media;

/**
 * Nothing is shared here (see ShareAction), so the values are not kept.
 */
public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }
}
