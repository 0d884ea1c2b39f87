/*
 * Shows a web page inside the app. onCreate sets the title bar from the "title" extra and loads
 * the "url" extra into a WebView whose plain WebViewClient keeps followed links in the view.
 * onBackPressed walks the page history before leaving.
 */
package com.bw.anchor.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import unnamed.BaseActivity;
import unnamed.TitleBackListener;

/** A web page in the app: extras "title" (shown in the title bar) and "url" (loaded, links stay inside). */
public final class WebViewActivity extends BaseActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        CommonTitleBar title = findViewById(R.id.layoutTitle);
        String text = getIntent().getStringExtra("title");
        // A missing title extra shows as an empty title rather than passing null.
        title.setTitle(text == null ? "" : text);
        title.setOnClickListener(new TitleBackListener(this));
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra nothing is loaded and the page stays blank.
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history; only when there is none does the screen
        // close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
