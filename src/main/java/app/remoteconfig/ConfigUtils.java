/*
 * Stateless final class whose public int constructor only delegates to the private one.
 */
package app.remoteconfig;

public final class ConfigUtils {

    public ConfigUtils(int marker) {
        this();
    }

    private ConfigUtils() {

    }
}
