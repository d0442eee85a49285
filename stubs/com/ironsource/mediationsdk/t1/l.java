// Stand-in for the IronSource ad SDK's interstitial listener (see IronSource).
package com.ironsource.mediationsdk.t1;

import com.ironsource.mediationsdk.q1.c_2;

public interface l {
    void a(c_2 event);

    void e(c_2 event);

    void g();

    void c();

    void j();

    void f();

    void onInterstitialAdClicked();
}
