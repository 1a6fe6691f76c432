/*
 * Event kinds whose toString returns their label; for example, INVITATION_ACCEPTED gives
 * invitationAccept.
 */
package unnamed;

public enum TrackingEvent2 {

    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public String label;

    TrackingEvent2(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
