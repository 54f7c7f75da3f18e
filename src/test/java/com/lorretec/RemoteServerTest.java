/*
 * Checks routing on the running server: a POST form to the root is answered 200, while a GET to
 * the root and a POST to an unknown path both get 404.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class RemoteServerTest {
    static int status(Request.Builder request) throws Exception {
        // Sends the request synchronously with OkHttp and returns only the status code.
        return new OkHttpClient().newCall(request.build()).execute().code();
    }

    @Test
    public void postToRouteAnswersOkAndAnythingElseNotFound() throws Exception {
        String root = RemoteServer.getInstance().getAddress(true);
        FormBody form = new FormBody.Builder().add("name", "value").build();
        assertEquals(200, status(new Request.Builder().url(root).post(form)));
        assertEquals(404, status(new Request.Builder().url(root)));
        assertEquals(404, status(new Request.Builder().url(root + "other").post(form)));
    }
}
