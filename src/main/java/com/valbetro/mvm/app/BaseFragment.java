/*
 * Gives every app fragment a screen-size check for choosing between phone and tablet behaviour.
 */
package com.valbetro.mvm.app;

import android.app.Fragment;
import android.content.res.Configuration;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment {

    /**
     * True when the screen is tablet-sized: large or bigger.
     */
    public boolean isTablet() {
        // The mask keeps only the size bits of screenLayout. The size constants rise from small
        // through normal and large to xlarge, so this test also counts xlarge.
        int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

}
