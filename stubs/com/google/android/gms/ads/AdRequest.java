// Stand-in for Google Mobile Ads' ad request (an ad service): it asks for nothing.
package com.google.android.gms.ads;

public final class AdRequest
{
    public static final class Builder
    {
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
