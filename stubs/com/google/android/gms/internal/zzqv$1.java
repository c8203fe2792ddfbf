// Stand-in for Play services' revoke-access call (Google's sign-in service): holds what it is given.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

final class zzqv$1 extends PendingResult {
   final zzqv account;
   final GoogleApiClient client;

   zzqv$1(zzqv account, GoogleApiClient client) {
      this.account = account;
      this.client = client;
   }
}
