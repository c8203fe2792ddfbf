// Stand-in for Google Plus' entry point (Google's sign-in service).
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.internal.zze;

public final class Plus {
   // the client's Plus connection
   public static zze zzf(GoogleApiClient client, boolean required) {
      return client.plusConnection;
   }
}
