/*
 * Stand-in for Google Mobile Ads' AdView: ad services are not rebuilt here. Only the type is
 * used, by MoreFragment's unused field.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }
}
