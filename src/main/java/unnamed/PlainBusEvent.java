/*
 * A BusEvent subtype with no members of its own.
 */
package unnamed;

import com.zenvitec.buzzlib.eventbus.BusEvent;

public final class PlainBusEvent extends BusEvent {
}
