/*
 * Toggles live playback with the D-pad center or Enter key, pausing or resuming the video and its
 * countdown timer together.
 */
package com.lorretec;

import android.view.KeyEvent;
import android.view.View;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

public final class PlayKeyListener implements View.OnKeyListener {

	public final LivePlayActivity activity;
	
	public PlayKeyListener(LivePlayActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events act, so one press toggles once instead of toggling again on
        // release.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    if (activity.videoView.isPlaying()) {
                        activity.videoView.pause();
						activity.countDownTimer.cancel();
                    } else {
                        activity.videoView.start();
						activity.countDownTimer.start();
                    }
                    break;
                default:
                    break;
            }
        }
		// Always returns false, so the key event is not consumed and other handlers still receive
		// it.
		return false;
    }
	
}
