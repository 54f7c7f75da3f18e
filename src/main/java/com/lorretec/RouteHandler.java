package com.lorretec;

import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/** A route of RemoteServer; path is the request's path without its leading '/'. */
public interface RouteHandler {
    /**
     * RemoteServer asks in order; the first route returning true handles the request.
     */
    boolean matches(NanoHTTPD.IHTTPSession session, String path);

    NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String path, Map<String, String> parameters, Map<String, String> files);
}
