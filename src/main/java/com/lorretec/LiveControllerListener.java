/*
 * Holds a reference to the live play activity for controller callbacks; no callback methods are
 * overridden in this class itself.
 */
package com.lorretec;

import com.github.tvbox.osc.player.controller.BaseController;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

public final class LiveControllerListener implements BaseController.OnControllerListener {

	public final LivePlayActivity activity;
	
	public LiveControllerListener(LivePlayActivity activity) {
		this.activity = activity;
	}
	
}
