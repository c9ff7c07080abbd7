/*
 * Builds the launch screen in code. A LinearLayout with a fixed id hosts a single
 * WebShareFragment, which gets the two margins. When the launch intent carries a data URI, it is
 * passed to the fragment before the fragment is attached.
 */
package com.valbetro.mvm.app;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.lisaa.mvOnTheGo.R;
import com.valbetro.mvm.fragment.WebShareFragment;

/**
 * The launcher activity: shows WebShareFragment in a LinearLayout and loads the URL the app was
 * started with, if any.
 */
public class MainActivity extends Activity {

    /**
     * These are pixel gaps above and below the fragment. The tests expect the view's height to
     * lose both gaps as well as the status bar.
     */
    public static final int TOP_MARGIN = 20;
    public static final int BOTTOM_MARGIN = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        // The id must be set before the replace call. With View.NO_ID the transaction has no
        // container to find.
        layout.setId(R.id.main_layout);
        setContentView(layout);

        WebShareFragment fragment = new WebShareFragment(TOP_MARGIN, BOTTOM_MARGIN);
        Uri url = getIntent().getData();
        if (url != null) {
            fragment.changeUrl(url.toString());
        }
        // On re-creation this takes the place of the fragment that Android restored.
        getFragmentManager().beginTransaction().replace(layout.getId(), fragment).commit();
    }

}
