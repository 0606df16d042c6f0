/*
 * Checks AboutActivity against the StandInServer: the version and cache display and clearing, both
 * outcomes of the update check including the downloaded file and the install intent, and the
 * privacy agreement link. The update tests depend on the server's version.json, which one test
 * swaps for its own run.
 */
package com.xm.fine_food.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.hx.lib_common.config.HttpApi;
import com.xm.fine_food.AppTestBase;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.agreement.AgreementActivity;
import com.xm.fine_food.ui.activity.my.AboutActivity;
import com.xm.fine_food.update.UpdateDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AboutTest extends AppTestBase {
    @Test
    public void showsVersionAndClearsCache() throws Exception {
        // 2048 bytes in the cache dir is expected to read "2.00KB". After clearing, the expected
        // text switches to the MB unit, "0.00MB".
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.tmp").toPath(), new byte[2048]);
        AboutActivity about = start(AboutActivity.class);
        assertEquals("V1.0", text(about, R.id.tv_version));
        assertEquals("2.00KB", text(about, R.id.cache_tv));
        about.findViewById(R.id.clear_cache_rl).performClick();
        assertEquals("0.00MB", text(about, R.id.cache_tv));
        assertEquals("清除成功", lastToast());
    }

    @Test
    public void newerVersionOpensUpdateDialogWhoseButtonDownloadsAndInstallsEachTime() throws Exception {
        AboutActivity about = start(AboutActivity.class);
        about.findViewById(R.id.check_for_updates).performClick();
        // The update check answers asynchronously, so the test waits for the dialog instead of
        // reading it at once.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1.1.0", ((TextView) dialog.findViewById(R.id.version_number_tv)).getText().toString());

        dialog.findViewById(R.id.update_now).performClick();
        waitUntil(() -> !dialog.isShowing());
        // The install intent is started from the application context, not the activity, so it is
        // read from the application's shadow.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.xm.fine_food.fileprovider", install.getData().getAuthority());
        // The URI's last segment is the file name. The file on disk must match the served
        // update.apk byte for byte.
        File apk = new File(about.getExternalFilesDir(null), install.getData().getLastPathSegment());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/update.apk")), Files.readAllBytes(apk.toPath()));

        // A second check after a finished download must open a new dialog and download again,
        // proving status no longer blocks it.
        about.findViewById(R.id.check_for_updates).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog() != dialog);
        Dialog second = ShadowDialog.getLatestDialog();
        TextView secondButton = second.findViewById(R.id.update_now);
        secondButton.performClick();
        waitUntil(() -> !second.isShowing());
        // The dismissed dialog's button keeps the final progress text.
        assertEquals("下载中 100%", secondButton.getText().toString());
    }

    @Test
    public void versionNotNewerSaysNewest() throws Exception {
        // editionNumber 1 is not newer than the installed version, so a toast appears instead of
        // the dialog.
        restartServerWith("version.json", "{\"editionNumber\":1,\"editionName\":\"1.0\",\"editionContent\":\"\",\"file\":\"update.apk\"}");
        AboutActivity about = start(AboutActivity.class);
        about.findViewById(R.id.check_for_updates).performClick();
        settle();
        assertEquals("已是最新版本", lastToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void agreementLinkOpensAgreementPageWithItsUrl() {
        AboutActivity about = start(AboutActivity.class);
        about.findViewById(R.id.privacy_agreement).performClick();
        Intent link = nextStarted(about);
        assertEquals(AgreementActivity.class.getName(), link.getComponent().getClassName());
        AgreementActivity page = start(AgreementActivity.class, link);
        assertEquals("隐私协议", text(page, R.id.tv_title));
        WebView web = page.findViewById(R.id.mWebView);
        // The WebView must have loaded exactly the HttpApi constant, not a rewritten URL.
        assertEquals(HttpApi.PRIVACY_AGREEMENT, shadowOf(web).getLastLoadedUrl());
    }
}
