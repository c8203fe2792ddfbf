// Stand-in for Play services' filtered load-moments call (Google's sign-in service): holds what it is given.
package com.google.android.gms.internal;

import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

final class zzqy$2 extends PendingResult {
   final zzqy moments;
   final GoogleApiClient client;
   final int count;
   final String pageToken;
   final Uri url;
   final String type;
   final String person;

   zzqy$2(zzqy moments, GoogleApiClient client, int count, String pageToken, Uri url, String type, String person) {
      this.moments = moments;
      this.client = client;
      this.count = count;
      this.pageToken = pageToken;
      this.url = url;
      this.type = type;
      this.person = person;
   }
}
