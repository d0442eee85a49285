// Stand-in for the IronSource ad SDK's rewarded video listener (see IronSource).
package com.ironsource.mediationsdk.t1;

import com.ironsource.mediationsdk.q1.c_2;
import com.ironsource.mediationsdk.s1.o;

public interface s {
    void onRewardedVideoAdOpened();

    void onRewardedVideoAdClosed();

    void k(c_2 rewardInfo);

    void m();

    void h(boolean available);

    void s(o info);

    void n(o info);

    void d();
}
