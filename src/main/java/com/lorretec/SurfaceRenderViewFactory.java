/*
 * Render view factory that gives the video player a new SurfaceRenderView, built with the supplied
 * context, on each call.
 */
package com.lorretec;

import android.content.Context;

import com.github.tvbox.osc.player.render.SurfaceRenderView;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;

public class SurfaceRenderViewFactory extends RenderViewFactory {
	
	/**
     * 创建RenderView
     * @param context 用于创建RenderView的 {@link Context}
     */
	@Override
	public IRenderView createRenderView(Context context) {
	    return new SurfaceRenderView(context);
	}
	
}
