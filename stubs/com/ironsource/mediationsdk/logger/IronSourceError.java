// Stand-in for the IronSource ad SDK's error class (see IronSource): a plain class.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
