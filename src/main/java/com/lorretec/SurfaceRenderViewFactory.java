package com.lorretec;

import android.content.Context;

import com.github.tvbox.osc.player.render.SurfaceRenderView;

public class SurfaceRenderViewFactory extends RenderViewProvider {
	
	/**
     * 创建RenderView
     * @param context 用于创建RenderView的 {@link Context}
     */
	@Override
	public RenderView createRenderView(Context context) {
	    return new SurfaceRenderView(context);
	}
	
}
