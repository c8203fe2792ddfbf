// Stand-in for Play services' load-moments call (Google's sign-in service): holds what it is given.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

final class zzqy$1 extends PendingResult {
   final zzqy moments;
   final GoogleApiClient client;

   zzqy$1(zzqy moments, GoogleApiClient client) {
      this.moments = moments;
      this.client = client;
   }
}
