// Stand-in for an IronSource ad SDK event class (see IronSource): a plain class.
package com.ironsource.mediationsdk.q1;

public class c_2 {
}
