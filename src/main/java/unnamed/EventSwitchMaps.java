/*
 * Holds two int tables, indexed by enum ordinal, from which switch statements pick a case label:
 * one for LinkHost and one for MyStarEventType. The static block fills each listed slot with a
 * fixed label: LinkHost constants get 1 to 23 in listed order, and three MyStarEventType constants
 * get 1 to 3. Any slot left unassigned keeps Java's default 0, which matches no case label, so
 * that constant falls to the switch's default branch. Each assignment has its own try, so a
 * constant that is absent at run time skips only its own entry.
 */
package unnamed;

import inc.selsaren.passicon.models.LinkHost;

// Lookup tables that map enum ordinals to switch case labels.
public abstract class EventSwitchMaps {
    /**
     * Sized by LinkHost.values().length so every ordinal is a valid index; for example,
     * HOST_COMMUNITY's slot ends up holding 1 and HOST_TICKET_HOME's holds 23.
     */
    public static final int[] $SwitchMap$inc$selsaren$passicon$models$LinkHost = new int[LinkHost.values().length];
    public static final int[] $SwitchMap$unnamed$AppEventType;

    static {
        try {
            // The label depends on the position in this list, not on the ordinal, so reordering
            // the LinkHost constants moves labels to other slots without changing which label each
            // constant gets.
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_COMMUNITY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        // A NoSuchFieldError is caught per entry so the rest of the initializer still runs; the
        // empty catch leaves that slot at 0.
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_VOTE_SITE_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_VOTE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_VOTE_GROUP.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_VOTE_GROUP_SUB.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_STAR.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_GROUP.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_SHOP_REDIRECT.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_TICKET_PAGE.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_AUDITION_PAGE.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_WELCOME_STAR_LIST.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_MY_HOME.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_EVENT_LIST.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_STAR_RANK.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_HOME.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_MY_POINT.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_CHARGE_CASH.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_CHARGE_FREE.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_NOTICE_LIST.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_FAQ_LIST.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_INQUIRY_LIST.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        // This is the last LinkHost entry; a LinkHost constant with no line here keeps 0 in its
        // slot.
        try {
            $SwitchMap$inc$selsaren$passicon$models$LinkHost[LinkHost.HOST_TICKET_HOME.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        // Built in the same static block after the LinkHost table, and sized by
        // MyStarEventType.values() so every ordinal fits.
        $SwitchMap$unnamed$AppEventType = new int[MyStarEventType.values().length];
        // Same scheme: labels 1 to 3 are fixed, and any MyStarEventType constant not listed here maps
        // to 0.
        try {
            // PROFILE_REFRESH gets label 1, so case 1 of a switch on this table handles it
            // whatever its ordinal is.
            $SwitchMap$unnamed$AppEventType[MyStarEventType.PROFILE_REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$AppEventType[MyStarEventType.MYSTAR_REFRESH.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$AppEventType[MyStarEventType.CHANGED_LOCALE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
