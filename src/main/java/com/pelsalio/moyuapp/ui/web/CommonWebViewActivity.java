/*
 * Shows a page in a WebView under a title bar. init binds the layout, reads the extras and wires
 * the back and share buttons. It then turns on JavaScript and DOM storage, attaches clients that
 * drive the progress bar and the title, and loads the URL. Back first walks the page history, and
 * onDestroy destroys the WebView before the screen goes away.
 */
package com.pelsalio.moyuapp.ui.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.databinding.ActivityCommonWebView2Binding;

/**
 * A web page with a title bar. Extras: "url" (the page), "title" (the bar's text; without it the
 * page's own title shows), "show_share" (a share button that passes the link on).
 */
public class CommonWebViewActivity extends BaseActivity {

    private ActivityCommonWebView2Binding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web_view2;
    }

    @Override
    protected void init() {
        // The layout was already set from getLayoutId, so the binding attaches to its root, the
        // first child of the content frame, instead of inflating a second copy.
        binding = ActivityCommonWebView2Binding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        binding.tvTitle.setText(title);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // The share button stays hidden unless the extra is true.
        binding.ivShare.setVisibility(getIntent().getBooleanExtra("show_share", false) ? View.VISIBLE : View.GONE);
        binding.ivShare.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            // Shares the URL that is showing now, which can differ from the extra after the user
            // follows links; the chooser uses the bar's current text as its title.
            send.putExtra(Intent.EXTRA_TEXT, binding.wvWebView.getUrl());
            startActivity(Intent.createChooser(send, binding.tvTitle.getText()));
        });

        WebSettings settings = binding.wvWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.wvWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                // The bar appears when each page starts and hides when it finishes;
                // onProgressChanged fills it in between.
                binding.progressBar1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                binding.progressBar1.setVisibility(View.GONE);
            }
        });
        binding.wvWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar1.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is the value read from the extra; when that is null or empty, every page's
                // own title replaces the bar text.
                if (TextUtils.isEmpty(title)) binding.tvTitle.setText(pageTitle);
            }
        });
        // Without a URL nothing is loaded and the view stays blank.
        if (!TextUtils.isEmpty(url)) binding.wvWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first, then leaves.
        if (binding.wvWebView.canGoBack()) {
            binding.wvWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still holds it.
        binding.wvWebView.destroy();
        super.onDestroy();
    }
}
