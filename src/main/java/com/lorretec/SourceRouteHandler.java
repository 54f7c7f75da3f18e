/*
 * Handles one POST route of the remote HTTP server and turns its form parameters into app actions.
 * matches accepts only POST requests on a fixed path. handle checks the path again, then
 * dispatches on the value of a method parameter when that parameter exists and the server has a
 * request session. Each action closes the top H5Activity if one is open; every action except the
 * first also posts an EventMessage on the default EventBus carrying a name or a source bean. The
 * reply is OK for any request on the path, whether or not an action ran.
 */
package com.lorretec;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.github.tvbox.osc.bean.LiveSourceBean;
import com.github.tvbox.osc.bean.MoreSourceBean;
import com.github.tvbox.osc.ui.activity.H5Activity;

import java.util.Map;

import fi.iki.elonen.NanoHTTPD;
import org.greenrobot.eventbus.EventBus;

public class SourceRouteHandler implements RouteHandler {
	
	/**
	 * Supplies the request session, which must be non-null before any action runs.
	 */
	public final RemoteServer router;
	
	public SourceRouteHandler(RemoteServer router) {
		this.router = router;
	}

    @Override
    public boolean matches(NanoHTTPD.IHTTPSession session, String path) {
        return session.getMethod() == NanoHTTPD.Method.POST && path.equals(StringDecoder.decode(
                													"",""));
    }

    @Override
    public NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String path, Map<String, String> parameters, Map<String, String> files) {
        RequestSession requestSession = router.requestSession;
        // A path mismatch answers NOT_FOUND, so handle still guards the path when it is called
        // without matches.
        if (!path.equals(StringDecoder.decode(
					"","")))
            return RemoteServer.createResponse(NanoHTTPD.Response.Status.NOT_FOUND, StringDecoder.decode(
					"",""));
        // Without the method parameter or a session, no action runs, but the reply is still OK.
        if (parameters.get(StringDecoder.decode(
					"","")) !=null && requestSession!=null) {
            String jsMethod = parameters.get(StringDecoder.decode(
					"",""));
            if (jsMethod.equals(StringDecoder.decode(
					"",""))) {
					// This action only closes the web page, and only when its parameter is
					// non-empty after trimming.
					if (!TextUtils.isEmpty(trim(parameters.get(StringDecoder.decode(
					"","")))))
                        if (ActivityUtils.getTopActivity() instanceof H5Activity)
                            ActivityUtils.getTopActivity().finish();
            } else if (jsMethod.equals(StringDecoder.decode(
					"",""))) {
                    String homeName = trim(parameters.get(StringDecoder.decode(
					"","")));
                    if (ActivityUtils.getTopActivity() instanceof H5Activity)
                        ActivityUtils.getTopActivity().finish();
                    // Event type 8 carries the trimmed home name, which is null if the field was
                    // absent.
                    EventBus.getDefault().post(new EventMessage(8, homeName));
            } else if (jsMethod.equals(StringDecoder.decode(
					"",""))) {
                    String searchName = trim(parameters.get(StringDecoder.decode(
					"","")));
                    if (ActivityUtils.getTopActivity() instanceof H5Activity)
                        ActivityUtils.getTopActivity().finish();
                    // Event type 9 carries the trimmed search name, which is null if the field was
                    // absent.
                    EventBus.getDefault().post(new EventMessage(9, searchName));
            } else if (jsMethod.equals(StringDecoder.decode(
					"",""))) {
					// Name and URL are used as sent, without trimming, unlike in the live-source
					// branch.
					String moreSourceName = parameters.get(StringDecoder.decode(
					"",""));
					String moreSourceUrl = parameters.get(StringDecoder.decode(
					"",""));
					MoreSourceBean moreSourceBean = new MoreSourceBean();
					moreSourceBean.setSourceName(moreSourceName);
					moreSourceBean.setSourceUrl(moreSourceUrl);
					if (ActivityUtils.getTopActivity() instanceof H5Activity)
                        ActivityUtils.getTopActivity().finish();
                    // Event type 14 carries a MoreSourceBean.
                    EventBus.getDefault().post(new EventMessage(14, moreSourceBean));
			} else if (jsMethod.equals(StringDecoder.decode(
					"",""))) {
					String liveSourceName = trim(parameters.get(StringDecoder.decode(
					"","")));
					String liveSourceUrl = trim(parameters.get(StringDecoder.decode(
					"","")));
					LiveSourceBean liveSourceBean = new LiveSourceBean();
					liveSourceBean.setSourceName(liveSourceName);
					liveSourceBean.setSourceUrl(liveSourceUrl);
					if (ActivityUtils.getTopActivity() instanceof H5Activity)
                        ActivityUtils.getTopActivity().finish();		
                    // Event type 15 carries a LiveSourceBean with a trimmed name and URL.
                    EventBus.getDefault().post(new EventMessage(15, liveSourceBean));
			}
        }
        return RemoteServer.createResponse(NanoHTTPD.Response.Status.OK, StringDecoder.decode(
					"",""));
    }

    /** The field's value without its outer blanks; null when the request has no such field. */
    private static String trim(String value) {
        return value == null ? null : value.trim();
    }
}
