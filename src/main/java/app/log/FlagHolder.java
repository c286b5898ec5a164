/*
 * Holds one boolean flag, fixed at construction and only readable afterwards.
 */
package app.log;

final class FlagHolder {

    private boolean enabled;

    public FlagHolder(boolean enable) { this.enabled = enable; }

    public final boolean getEnabled() { return enabled; }

}
