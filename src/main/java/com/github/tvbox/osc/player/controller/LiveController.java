package com.github.tvbox.osc.player.controller;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/** The live player's controller: an overlay that names the channel being played. */
public class LiveController extends BaseController {
    public final TextView overlayView;

    public LiveController(Context context) {
        super(context);
        overlayView = new TextView(context);
        overlayView.setTextColor(Color.WHITE);
        addView(overlayView);
    }

    /**
     * 0 means no layout resource is inflated. The overlay is built in code instead.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }
}
