/*
 * Shows one numbered text asset in a web view, titled by the "title" extra and chosen by the
 * zero-based "position" extra that the list screen sends. onCreate loads the native ad first, then
 * binds the views, decides the ad area's visibility and margins from whether a network is active,
 * and only then loads the page. The view lookups must therefore come before every later use of
 * those fields. The back label closes the screen.
 */
package com.elvomex.ganjapandurkare;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class DescriptionActivity extends Activity {
    WebView webView;
    TextView txt_title,txt_back;
    RelativeLayout rel_ads_view,rel_webview;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.description_activity);
        nativeAd();
        txt_back = (TextView)findViewById(R.id.txt_back);
        txt_title = (TextView)findViewById(R.id.txt_title);
        webView = (WebView)findViewById(R.id.webView);
        rel_ads_view = (RelativeLayout)findViewById(R.id.rel_ads_view);
        rel_webview = (RelativeLayout)findViewById(R.id.rel_webview);
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DescriptionActivity.this.onBackPressed();
                DescriptionActivity.this.finish();
            }
        });
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the ad area is shown
        // whenever some network exists; whether it is actually connected is not checked.
        if (netInfo != null)
        {
            // Show the ad and keep the web view clear of it
            rel_ads_view.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) rel_webview.getLayoutParams();
            // Only the bottom margin changes, to 335 pixels; the left, top and right margins are
            // set to zero.
            relativeParams.setMargins(0,0,0, 335);
            rel_webview.setLayoutParams(relativeParams);
        }
        else
        {
            // INVISIBLE hides the ad but still reserves its space in the layout, and the web view
            // keeps its layout margins.
            rel_ads_view.setVisibility(View.INVISIBLE);
        }

        String title = getIntent().getStringExtra("title");
        txt_title.setText(title);

        // Asset files are numbered from 1
        int position = getIntent().getIntExtra("position",0);
        // For example, the third list row sends position 2, which becomes 3 and loads
        // notepad/D3.txt; a missing extra gives 0 and so D1.txt.
        position = position +1;

        // Setting a plain WebViewClient keeps page loads inside this web view instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
        webView.loadUrl("file:///android_asset/notepad/D"+position+".txt");
    }
    protected void nativeAd()
    {
        NativeExpressAdView adView = (NativeExpressAdView) this.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
    }
}
