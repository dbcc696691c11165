package app.platform;

/**
 * sdkInt is the Java major version ("1.8.0_292" gives 8, "17.0.2" gives 17; 6 when unreadable),
 * as Gson's JavaVersion computes it.
 */
public final class SdkInfo {
    public static final int sdkInt = parse(System.getProperty("java.version"));

    private SdkInfo() {
    }

    static int parse(String version) {
        if (version == null) {
            return 6;
        }
        String[] parts = version.split("[._-]");
        try {
            int first = Integer.parseInt(parts[0].replaceAll("\\D.*", ""));
            return first == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : first;
        } catch (NumberFormatException e) {
            return 6;
        }
    }
}
