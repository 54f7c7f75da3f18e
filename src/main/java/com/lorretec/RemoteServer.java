/*
 * Serves HTTP on the given port and hands each request to the first registered route whose matches
 * accepts it. For POST the body is parsed first, so form fields and uploads are ready when the
 * route's handle runs, and a body that fails to parse is answered with BAD_REQUEST. Routes are
 * tried in the order addRoute received them. The last server constructed is the one that
 * getInstance returns.
 */
package com.lorretec;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/** The app's HTTP server: each POST's form goes to the first route that matches; no match answers NOT_FOUND. */
public class RemoteServer extends NanoHTTPD {
    private static RemoteServer instance;
    public RequestSession requestSession;
    private final List<RouteHandler> routes = new ArrayList<>();

    public RemoteServer(int port) {
        super(port);
        instance = this;
    }

    public static RemoteServer getInstance() {
        return instance;
    }

    public void addRoute(RouteHandler route) {
        routes.add(route);
    }

    public static Response createResponse(Response.IStatus status, String text) {
        return newFixedLengthResponse(status, MIME_PLAINTEXT, text);
    }

    /** The server's address: on the loopback, or this device's address on its network. */
    public String getAddress(boolean loopback) {
        // Starts as the loopback; with loopback false, each non-loopback IPv4 address found
        // replaces it, so the last such address in enumeration order wins, and the loopback stays
        // when there is none or enumeration fails.
        InetAddress address = InetAddress.getLoopbackAddress();
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress candidate : Collections.list(network.getInetAddresses())) {
                    if (!loopback && !candidate.isLoopbackAddress() && candidate instanceof Inet4Address) {
                        address = candidate;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // The result ends in a slash, so callers can append a route path directly.
        return "http://" + address.getHostAddress() + ":" + getListeningPort() + "/";
    }

    @Override
    public Response serve(IHTTPSession session) {
        // parseBody fills this with the body parts NanoHTTPD sets aside (raw POST data or
        // temporary upload paths); it stays empty for requests that are not POST.
        Map<String, String> files = new HashMap<>();
        if (session.getMethod() == Method.POST) {
            try {
                session.parseBody(files);
            } catch (IOException | ResponseException e) {
                return createResponse(Response.Status.BAD_REQUEST, e.getMessage());
            }
        }
        // Drops the leading slash, so a request for /status reaches routes as status and the root
        // arrives as an empty string.
        String path = session.getUri().substring(1);
        for (RouteHandler route : routes) {
            if (route.matches(session, path)) {
                return route.handle(session, path, session.getParms(), files);
            }
        }
        return createResponse(Response.Status.NOT_FOUND, session.getUri());
    }
}
