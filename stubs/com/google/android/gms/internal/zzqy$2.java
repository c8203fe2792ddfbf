// Stand-in for Play services' filtered load-moments call (Google's sign-in service): holds what it is given.
package com.google.android.gms.internal;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

final class zzqy$2 extends PendingResult {
   final zzqy moments;
   final GoogleApiClient client;
   final int maxResults;
   final String pageToken;
   final Uri targetUrl;
   final String type;
   final String userId;

   zzqy$2(zzqy moments, GoogleApiClient client, int maxResults, String pageToken, Uri targetUrl, String type, String userId) {
      this.moments = moments;
      this.client = client;
      this.maxResults = maxResults;
      this.pageToken = pageToken;
      this.targetUrl = targetUrl;
      this.type = type;
      this.userId = userId;
   }
}
