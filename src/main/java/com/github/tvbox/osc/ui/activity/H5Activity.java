package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.lorretec.StringDecoder;

/** Shows the web page whose URL it is given (under the key that ActivityLaunchClickListener uses). */
public class H5Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // The extra's key must match the key the launcher used. Without the extra, a null URL is
        // passed.
        webView.loadUrl(getIntent().getStringExtra(StringDecoder.decode("", "")));
    }
}
