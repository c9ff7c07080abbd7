/*
 * Shows web pages in a fragment whose root view is sized from the display minus the status bar and
 * two margins. onCreateView inflates the layout and sets up the WebView. onViewCreated then
 * attaches the clients and the address-bar button and applies the first size. Later calls to
 * changeUrl, onOrientationChanged or resize change the page or the size, and a URL requested
 * before the views exist is held in mPendingUrl until onViewCreated.
 */
package com.valbetro.mvm.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lisaa.mvOnTheGo.R;
import com.valbetro.common.util.MVUtil;
import com.valbetro.mvm.app.BaseFragment;

public class WebShareFragment extends BaseFragment {

    private View mView;
    private WebView mWebView;
    /**
     * Top and bottom margins in pixels. They stay 0 when Android rebuilds the fragment through the
     * no-argument constructor, unless setMargin is called.
     */
    private int tMargin;
    private int bMargin;
    private EditText mUrlText;
    private String mPendingUrl;
    private Button mUrlSendBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_webshare, container, false);

        mWebView = mView.findViewById(R.id.webshare_webview);
        // Turns on JavaScript and zoom, sets a fixed user agent string, and disables the cache so
        // every load goes to the network.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setUserAgentString("Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0");
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        mUrlText = mView.findViewById(R.id.webshare_addressbar);
        mUrlSendBtn = mView.findViewById(R.id.webshare_sendurlbtn);
        return mView;
    }

    /**
     * Android re-creates a restored fragment through this constructor.
     */
    public WebShareFragment() {
    }

    public WebShareFragment(int tMargin, int bMargin) {
        this.tMargin = tMargin;
        this.bMargin = bMargin;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels - MVUtil.getStatusBarHeight();

        // Returning true stops the WebView from navigating by itself, so clicked links are only
        // logged and the current page stays.
        mWebView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("@@@", "URL:::: " + url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                Log.e("@@@", "OnCloseWindow");
                mWebView.loadUrl("about:blank");
            }
        });

        if (mPendingUrl != null) {
            loadUrl(mPendingUrl);
        }

        mUrlSendBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Loads whatever the address bar holds, then hides the soft keyboard and drops
                // focus so the page is visible again.
                loadUrl(mUrlText.getText().toString());
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mUrlText.getWindowToken(), 0);
                mUrlText.clearFocus();
            }
        });

        // The height leaves room for both margins. For example, a 1920 px display with a 72 px
        // status bar and margins 100 and 200 gives 1920 - 72 - 300 = 1548 px. Only the top margin
        // is set as a layout margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height - bMargin - tMargin);
        lp.topMargin = tMargin;
        mView.setLayoutParams(lp);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only non-tablets are re-laid out here; on tablets the earlier size is kept.
        if (!isTablet()) {
            onOrientationChanged();
        }
    }

    public void onOrientationChanged() {

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels - MVUtil.getStatusBarHeight();

        // Swaps the values so width is the short side, however the display reports itself. The
        // status bar was already taken from the reported height.
        if (width > height) {
            int temp = width;
            width = height;
            height = temp;
        }

        int nRotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();

        LinearLayout.LayoutParams lp = null;
        // Portrait rotations use the short side as width, and landscape ones swap back. For
        // example, a 1920 x 1080 landscape display with a 72 px status bar becomes 1008 x 1920
        // after the swap, then width 1920 and height 1008 - bMargin - tMargin.
        if (nRotation == Surface.ROTATION_0 || nRotation == Surface.ROTATION_180) {
            lp = new LinearLayout.LayoutParams(width, height - bMargin - tMargin);
        } else {
            lp = new LinearLayout.LayoutParams(height, width - bMargin - tMargin);
        }

        lp.topMargin = tMargin;
        mView.setLayoutParams(lp);

    }

    public void changeUrl(String url) {
        // mWebView is null until onCreateView runs, so the URL is kept for onViewCreated to load.
        if (mWebView == null) {
            mPendingUrl = url;
        } else {
            loadUrl(url);
        }
    }

    /**
     * Also writes the URL into the address bar so it matches the loaded page. This needs the views
     * from onCreateView.
     */
    private void loadUrl(String url) {
        mUrlText.setText(url);
        mWebView.loadUrl(url);
    }

    public void setMargin(int top, int bottom) {
        this.tMargin = top;
        this.bMargin = bottom;
    }

    /**
     * Unlike the other sizing paths, the given height is used as is, and both margins become
     * layout margins instead of being subtracted.
     */
    public void resize(int width, int height) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        lp.topMargin = tMargin;
        lp.bottomMargin = bMargin;
        mView.setLayoutParams(lp);

    }

}
