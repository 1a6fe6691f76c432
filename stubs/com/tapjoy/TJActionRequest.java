// Stand-in for the Tapjoy SDK (see Tapjoy): a purchase or reward request of a placement's content (none here).
package com.tapjoy;

public interface TJActionRequest {
}
