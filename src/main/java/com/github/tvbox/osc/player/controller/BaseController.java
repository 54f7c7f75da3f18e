/*
 * Base for the player's controllers: it extends dkplayer's BaseVideoController and keeps one
 * OnControllerListener, set through setListener and readable by subclasses through the public
 * listener field.
 */
package com.github.tvbox.osc.player.controller;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public abstract class BaseController extends BaseVideoController {
    public OnControllerListener listener;

    public BaseController(Context context) {
        super(context);
    }

    public void setListener(OnControllerListener listener) {
        this.listener = listener;
    }

    public interface OnControllerListener {
    }
}
