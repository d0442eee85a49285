// Stand-in for the IronSource ad SDK's placement class (see IronSource): a plain class.
package com.ironsource.mediationsdk.model;

public class Placement {
}
