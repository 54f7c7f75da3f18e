/*
 * Shows the select_bg2 highlight view while the listened view has focus, and removes it from the
 * layout when focus leaves.
 */
package com.lorretec;

import android.view.View;

import com.Tsylaotoule.os.R;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

public final class SelectBgFocusListener implements View.OnFocusChangeListener {

	public final LivePlayActivity activity;
	
	public SelectBgFocusListener(LivePlayActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The highlight view is looked up again on every focus change.
        final View selectBg = this.activity.findViewById(R.id.select_bg2);
        if (hasFocus) {
			selectBg.setSelected(true);
			selectBg.setFocusableInTouchMode(true);
			selectBg.setVisibility(View.VISIBLE);
        } else {
			selectBg.clearFocus();
			// GONE, unlike INVISIBLE, frees the view's layout space.
			selectBg.setVisibility(View.GONE);
        }
    }
	
}
