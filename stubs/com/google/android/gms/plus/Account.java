// Stand-in for Google Plus' Account API (Google's sign-in service).
package com.google.android.gms.plus;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface Account {
   void clearDefaultAccount(GoogleApiClient client);

   String getAccountName(GoogleApiClient client);

   PendingResult revokeAccessAndDisconnect(GoogleApiClient client);
}
