// Stand-in for Play services' write-moment call (Google's sign-in service): holds what it is given.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.plus.model.moments.Moment;

final class zzqy$3 extends PendingResult {
   final zzqy moments;
   final GoogleApiClient client;
   final Moment moment;

   zzqy$3(zzqy moments, GoogleApiClient client, Moment moment) {
      this.moments = moments;
      this.client = client;
      this.moment = moment;
   }
}
