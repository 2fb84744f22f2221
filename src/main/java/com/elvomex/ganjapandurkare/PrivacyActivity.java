/*
 * Loads one fixed remote web page into a web view and closes the screen when the back label is
 * tapped.
 */
package com.elvomex.ganjapandurkare;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class PrivacyActivity extends Activity {

    WebView webView;
    TextView txt_back;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_activity);
        webView = (WebView)findViewById(R.id.webView_policy);
        txt_back = (TextView)findViewById(R.id.txt_back);
        // Set before loadUrl so that the first page, and any links it follows, open in this web
        // view instead of an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://apps-blog.example/2017/07/privacy.html");

        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.this.onBackPressed();
                PrivacyActivity.this.finish();
            }
        });
    }
}
