/*
 * Runs MainActivity under Robolectric and checks how WebShareFragment behaves: the URL its web
 * view last loaded, the address bar text, and the layout params its view gets on launch,
 * re-creation, rotation and resize. launch builds the intent, runs the activity through setup and
 * returns the first fragment. It keeps the controller in a field so a test can recreate or
 * reconfigure that same activity. The small helpers then look up views inside the fragment's view.
 * Expected sizes are worked out from the default display, the status bar and MainActivity's
 * margins.
 */
package com.valbetro.mvm.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.Surface;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lisaa.mvOnTheGo.R;
import com.valbetro.mvm.fragment.WebShareFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Robolectric's default display is 320x470 with a status bar of 24.
    private static final int STATUS_BAR = 24;

    /**
     * Only launch sets this field, so a test must call launch before it recreates or rotates the
     * activity.
     */
    private ActivityController<MainActivity> controller;

    private WebShareFragment launch(String url) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (url != null) {
            intent.setData(Uri.parse(url));
        }
        // setup runs the activity through create, start and resume, so the fragment's view exists
        // before any assert reads it.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // MainActivity adds exactly one fragment, so index 0 is that fragment.
        return (WebShareFragment) controller.get().getFragmentManager().getFragments().get(0);
    }

    private static WebView webView(WebShareFragment fragment) {
        return fragment.getView().findViewById(R.id.webshare_webview);
    }

    private static EditText bar(WebShareFragment fragment) {
        return fragment.getView().findViewById(R.id.webshare_addressbar);
    }

    private static LinearLayout.LayoutParams params(WebShareFragment fragment) {
        // The cast works because the fragment's view sits directly in MainActivity's LinearLayout.
        return (LinearLayout.LayoutParams) fragment.getView().getLayoutParams();
    }

    /** The README's start command sets -Durl to launch with that URL. */
    @Test
    public void launchLoadsTheGivenUrlAndSizesTheView() {
        // When the property is not set, the test falls back to a fixed page.
        String url = System.getProperty("url", "https://example.org/start");
        WebShareFragment fragment = launch(url);

        assertEquals(url, shadowOf(webView(fragment)).getLastLoadedUrl());
        assertEquals(url, bar(fragment).getText().toString());
        LinearLayout.LayoutParams lp = params(fragment);
        assertEquals(320, lp.width);
        // Portrait height works out as 470 - 24 - 20 - 30 = 396.
        assertEquals(470 - STATUS_BAR - MainActivity.TOP_MARGIN - MainActivity.BOTTOM_MARGIN, lp.height);
        assertEquals(MainActivity.TOP_MARGIN, lp.topMargin);
        System.out.println("MainActivity shows WebShareFragment loading " + shadowOf(webView(fragment)).getLastLoadedUrl());
    }

    @Test
    public void recreationRestoresOneSizedFragmentWithTheUrl() {
        launch("https://example.org/kept");

        // recreate destroys and rebuilds the activity. The new onCreate's replace must leave one
        // fragment, not the restored fragment plus a new one.
        controller.recreate();

        assertEquals(1, controller.get().getFragmentManager().getFragments().size());
        WebShareFragment fragment = (WebShareFragment) controller.get().getFragmentManager().getFragments().get(0);
        assertEquals("https://example.org/kept", shadowOf(webView(fragment)).getLastLoadedUrl());
        assertEquals(MainActivity.TOP_MARGIN, params(fragment).topMargin);
    }

    @Test
    public void sendButtonLoadsTheBarAndHidesTheKeyboard() {
        // A finger on the screen puts the window in touch mode, where a cleared focus stays cleared.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        WebShareFragment fragment = launch(null);
        EditText bar = bar(fragment);
        InputMethodManager imm = (InputMethodManager) controller.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The test gives the bar focus and shows the keyboard first, so the asserts prove the
        // click undid both.
        bar.requestFocus();
        imm.showSoftInput(bar, 0);
        bar.setText("https://example.org/typed");

        fragment.getView().findViewById(R.id.webshare_sendurlbtn).performClick();

        assertEquals("https://example.org/typed", shadowOf(webView(fragment)).getLastLoadedUrl());
        assertEquals("https://example.org/typed", bar.getText().toString());
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertFalse(bar.hasFocus());
    }

    @Test
    public void changeUrlLoadsAtOnceAndUpdatesTheBar() {
        WebShareFragment fragment = launch("https://example.org/first");

        fragment.changeUrl("https://example.org/second");

        assertEquals("https://example.org/second", shadowOf(webView(fragment)).getLastLoadedUrl());
        assertEquals("https://example.org/second", bar(fragment).getText().toString());
    }

    @Test
    public void rotationOnAPhoneResizesTheView() {
        WebShareFragment fragment = launch(null);

        // +land adds landscape to the current qualifiers. The display rotation is set as well, so
        // the display also reports the turned screen.
        RuntimeEnvironment.setQualifiers("+land");
        shadowOf(controller.get().getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        controller.configurationChange(new Configuration(controller.get().getResources().getConfiguration()));

        LinearLayout.LayoutParams lp = params(fragment);
        assertEquals(470, lp.width);
        // Width and height swap in landscape: width 470, and height 320 - 24 - 20 - 30 = 246.
        assertEquals(320 - STATUS_BAR - MainActivity.TOP_MARGIN - MainActivity.BOTTOM_MARGIN, lp.height);
        assertEquals(MainActivity.TOP_MARGIN, lp.topMargin);
    }

    @Test
    public void rotationOnATabletLeavesTheViewAlone() {
        // The large qualifier is set before launch, so isTablet is already true when the fragment
        // first lays out.
        RuntimeEnvironment.setQualifiers("large");
        WebShareFragment fragment = launch(null);
        LinearLayout.LayoutParams before = params(fragment);

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(new Configuration(controller.get().getResources().getConfiguration()));

        // assertSame compares object identity, so it passes only if rotation set no new params on
        // the view.
        assertSame(before, params(fragment));
    }

    @Test
    public void resizeUsesTheStoredMargins() {
        WebShareFragment fragment = launch(null);

        // Margins stored before resize are the ones resize puts on the params, whatever
        // MainActivity passed at construction.
        fragment.setMargin(5, 7);
        fragment.resize(100, 200);

        LinearLayout.LayoutParams lp = params(fragment);
        assertEquals(100, lp.width);
        assertEquals(200, lp.height);
        assertEquals(5, lp.topMargin);
        assertEquals(7, lp.bottomMargin);
    }

    @Test
    public void linksAreNotFollowedAndAClosedWindowLoadsBlank() {
        WebShareFragment fragment = launch("https://example.org/page");
        WebView webView = webView(fragment);

        // Returning true tells the web view that the app handled the link, so the last loaded URL
        // is still the page.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/link"));
        assertEquals("https://example.org/page", shadowOf(webView).getLastLoadedUrl());

        webView.getWebChromeClient().onCloseWindow(webView);
        // Closing the window makes the fragment load a blank page into the same web view.
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
    }
}
