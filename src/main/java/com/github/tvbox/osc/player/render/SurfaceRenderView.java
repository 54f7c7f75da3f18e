/*
 * Registers itself as its holder's callback at construction and keeps the player passed to
 * attachToPlayer; surfaceCreated then hands the holder to that player. If the surface is created
 * before a player is attached, the holder is not passed on. The video size fixes the holder's
 * buffer size, while scale type and surface changes do nothing.
 */
package com.github.tvbox.osc.player.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;

/** Renders the player into a SurfaceView: the player gets the surface's holder once it exists. */
public class SurfaceRenderView extends SurfaceView implements IRenderView, SurfaceHolder.Callback {
    private AbstractPlayer player;

    public SurfaceRenderView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        this.player = player;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // A zero or negative dimension, as before a stream reports its size, leaves the holder's
        // size unchanged; 1920 by 1080 fixes the buffer at 1920x1080.
        if (videoWidth > 0 && videoHeight > 0) {
            getHolder().setFixedSize(videoWidth, videoHeight);
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        setRotation(degree);
    }

    @Override
    public void setScaleType(int scaleType) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Bitmap doScreenShot() {
        // No screenshot can be taken, so callers get null.
        return null;
    }

    @Override
    public void release() {
        // After this, surface events no longer reach this view, so a later surface creation won't
        // call setDisplay.
        getHolder().removeCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
