package unnamed;

/**
 * Calculates the sunset and sunrise times for a point in time and a location,
 * and whether it is day or night there at that time.
 */
public final class SunriseSunsetCalculator {

    public static final int DAY = 0;
    public static final int NIGHT = 1;

    public long sunset;
    public long sunrise;
    public int state;

    public static SunriseSunsetCalculator instance;

    /**
     * Calculates the sunset and sunrise times for the given time and location.
     * The result is written to sunset, sunrise and state.
     *
     * @param timeMillis
     * @param latitude
     * @param longitude
     */
    public void calculateTwilight(long timeMillis, double latitude, double longitude) {

        // 2000-01-01 12:00
        final long OFFSET = 946728000000L;
        final int DAY_MILLIS = 86400000;

        // Fractional days since OFFSET. For example, 36 hours after it gives d = 1.5.
        float d = (timeMillis - OFFSET) / (float) DAY_MILLIS; // days since the offset
        float meanAnomaly = 0.01720197f * d + 6.240060f; // solar mean anomaly
        double meanAnomalyValue = meanAnomaly;
        double anomaly = MathUtils.sinTerm(2.0f * meanAnomaly, 0.00034906598739326,
                MathUtils.sinTerm(meanAnomalyValue, 0.03341960161924362, meanAnomalyValue));

        double lambda = Math.sin(meanAnomaly * 3.0f) * 5.236000106378924e-06 + anomaly + 1.796593063 + 3.141592653589793; // ecliptic longitude

        // West longitude as a fraction of a full turn. For example, longitude 90 gives -0.25.
        double lw = -longitude / 360.0;
        double jStar = MathUtils.sinTerm(meanAnomalyValue, 0.0053, Math.round(d - 0.0009f - lw) + 0.0009f + lw);
        double jTransit = Math.sin(2.0 * lambda) * -0.0069 + jStar;
        double delta = Math.asin(Math.sin(0.4092797040939331) * Math.sin(lambda)); // sun's declination

        // Latitude in radians. For example, 90 gives about 1.5708.
        double phi2 = 0.01745329238474369 * latitude;
        double hA2 = -0.10471975803375244;
        double square = (Math.sin(hA2) - Math.sin(delta) * Math.sin(phi2)) / (Math.cos(delta) * Math.cos(phi2));
        // A value outside -1 to 1 means the sun never crosses the threshold that day. Sunrise and
        // sunset are then both -1 and state is fixed.
        if(square >= 1) {
            // no sunset
            state = NIGHT;
            sunset = -1;
            sunrise = -1;
            return;
        } else if(square <= -1) {
            // no sunrise
            state = DAY;
            sunset = -1;
            sunrise = -1;
            return;
        }
        // Half the time between sunrise and sunset as a fraction of a day. For example, 0.25 puts
        // each 6 hours from the transit.
        float hA = (float) (Math.acos(square) / (2* Math.PI));

        sunset = Math.round((jTransit + hA)*DAY_MILLIS) + OFFSET;
        sunrise = Math.round((jTransit - hA)*DAY_MILLIS) + OFFSET;
        // DAY only strictly between the computed sunrise and sunset.
        state = (sunrise < timeMillis && sunset > timeMillis) ? DAY : NIGHT;
    }

}
