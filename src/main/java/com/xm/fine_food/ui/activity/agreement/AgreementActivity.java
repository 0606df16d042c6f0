/*
 * Shows a titled web page whose heading and address come from the launching intent. startAct packs
 * both into extras and beforeViews reads them back. getViewBinding inflates the layout, and
 * afterViews sets the title, loads the address into the WebView and makes the back arrow finish
 * the screen.
 */
package com.xm.fine_food.ui.activity.agreement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.fine_food.databinding.ActivityAgreementBinding;

public class AgreementActivity extends BaseActivity {

    private ActivityAgreementBinding agreementBinding;
    private String title;
    private String url;

    /**
     * The extra keys set here must match the ones read in beforeViews.
     */
    public static void startAct(Activity activity,String title,String url) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        agreementBinding = ActivityAgreementBinding.inflate(getLayoutInflater());
        return agreementBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        agreementBinding.baseTitle.tvTitle.setText(title);
        // Relies on agreementBinding, which getViewBinding assigns. A launch without the url extra
        // passes null here.
        agreementBinding.mWebView.loadUrl(url);
        agreementBinding.baseTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
