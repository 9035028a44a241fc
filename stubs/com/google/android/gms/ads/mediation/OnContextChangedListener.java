// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface OnContextChangedListener
{
    void onContextChanged(Context context);
}
