/*
 * Wraps an OkHttpClient as the Call.Factory used for network loading; the field is public so tests
 * can reach it.
 */
package com.lorretec;

import androidx.annotation.VisibleForTesting;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpCallFactory implements NetworkLoader {
  @VisibleForTesting
  public final Call.Factory callFactory;

  public OkHttpCallFactory(OkHttpClient okHttpClient) {
    this.callFactory = okHttpClient;
    okHttpClient.cache();
  }
}
