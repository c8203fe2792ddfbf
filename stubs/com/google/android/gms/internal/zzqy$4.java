// Stand-in for Play services' remove-moment call (Google's sign-in service): holds what it is given.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

final class zzqy$4 extends PendingResult {
   final zzqy moments;
   final GoogleApiClient client;
   final String momentId;

   zzqy$4(zzqy moments, GoogleApiClient client, String momentId) {
      this.moments = moments;
      this.client = client;
      this.momentId = momentId;
   }
}
