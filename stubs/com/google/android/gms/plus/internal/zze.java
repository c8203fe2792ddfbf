// Stand-in for Google Plus' client connection (Google's sign-in service): the signed-in account's name.
package com.google.android.gms.plus.internal;

public class zze {
   private String accountName;

   public zze(String accountName) {
      this.accountName = accountName;
   }

   public String getAccountName() {
      return accountName;
   }

   // clears the default account
   public void zzEY() {
      accountName = null;
   }
}
