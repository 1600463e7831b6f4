/*
 * Shows the affiliate page inside a WebView and sends other links that the page tries to open to
 * an external app. For navigation the page starts, only the exact affiliate address stays in the
 * WebView; every other URL launches an ACTION_VIEW intent and logs a Firebase SELECT_CONTENT
 * event. The close button ends the activity.
 */
package ixvebex.petsapp.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import ixvebex.petsapp.R;

public class AffiliateActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affiliate);
        WebView webView = findViewById(R.id.web_view);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // This is an exact string match, so the same page with a query added or without
                // the trailing slash counts as external.
                if(url.equals("https://shelter-site.example/affiliate/")) {
                    return false;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click_affiliate_click");

                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                // Returning true stops the WebView from loading the URL itself once it has been
                // handed off.
                return true;
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.loadUrl("https://shelter-site.example/affiliate/");

        findViewById(R.id.btn_close).setOnClickListener((
                v) -> {
            finish();
        }
        );
    }
}
