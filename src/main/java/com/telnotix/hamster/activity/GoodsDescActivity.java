/*
 * Shows a product's description as HTML inside a WebView. onCreate reads the product id, sets up
 * the title bar and back button, then asks GoodsDescModel for the description. The model receives
 * this activity, and the public handler field is where HTML is delivered: ActivityHandler loads
 * each Message's obj string into the WebView.
 */
package com.telnotix.hamster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ecmoban.android.wandoupao.R;

public class GoodsDescActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backView;
    public Handler handler;
    WebView webView;
    com.telnotix.component.network.GoodsDescModel goodsComponent;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.helpweb);
        Intent intent = getIntent();
        // A missing "id" extra yields 0, which is still passed to the request.
        int goodsid = intent.getIntExtra("id", 0);
        // Created before the model request so the field is already set when the model receives
        // this activity.
        handler = new ActivityHandler(this);

        titleView = this.findViewById(R.id.top_view_text);
        String str = getBaseContext().getResources().getString(R.string.gooddetail_product);
        titleView.setText(str);
        backView = this.findViewById(R.id.top_view_back);
        backView.setOnClickListener(new BackClickListener(GoodsDescActivity.this));

        webView = findViewById(R.id.help_web);
        goodsComponent = new com.telnotix.component.network.GoodsDescModel(this);
        goodsComponent.getGoodsDesc(goodsid);
        webView.setWebViewClient(new EgWebViewClient(this));
        // Starts at 25 percent; wide viewport and overview mode below then fit the page to the
        // screen.
        webView.setInitialScale(25);

        WebSettings websett = webView.getSettings();
        websett.setJavaScriptEnabled(true);
        websett.setBuiltInZoomControls(true);
        websett.setSupportZoom(true);

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

    }

    static class ActivityHandler extends Handler {
        private final GoodsDescActivity activity;

        ActivityHandler(GoodsDescActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // The obj must be a String or the cast throws; a null base URL loads the HTML with no
            // origin for relative links.
            activity.webView.loadDataWithBaseURL(null, (String) msg.obj, "text/html", "UTF-8", null);
        }
    }

    static class BackClickListener implements View.OnClickListener {
        private final GoodsDescActivity activity;

        BackClickListener(GoodsDescActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    /**
     * With any WebViewClient set, clicked links load inside this WebView instead of an external
     * browser; the constructor argument is unused.
     */
    static class EgWebViewClient extends WebViewClient {
        EgWebViewClient(GoodsDescActivity activity) {
        }
    }
}
