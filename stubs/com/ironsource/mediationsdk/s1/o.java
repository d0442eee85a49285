// Stand-in for an IronSource ad SDK placement class (see IronSource): a plain class.
package com.ironsource.mediationsdk.s1;

public class o {
}
