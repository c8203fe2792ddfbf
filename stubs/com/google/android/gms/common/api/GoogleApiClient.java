// Stand-in for Play services' API client (Google's sign-in service): each call it is given
// is handed back as its PendingResult; it holds the client's Plus connection, or null.
package com.google.android.gms.common.api;

import com.google.android.gms.plus.internal.zze;

public class GoogleApiClient {
   public final zze plusConnection;

   public GoogleApiClient(zze plusConnection) {
      this.plusConnection = plusConnection;
   }

   // the enqueue call
   public PendingResult zza(PendingResult call) {
      return call;
   }

   // the execute call
   public PendingResult zzb(PendingResult call) {
      return call;
   }
}
