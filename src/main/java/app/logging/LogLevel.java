package app.logging;

/**
 * Enumeration of log levels for controlling output verbosity.
 */
public enum LogLevel {
    /**
     * Declaration order fixes ordinal() and compareTo(); reordering constants changes both.
     */
    DEBUG,

    INFO,

    WARNING,

    ERROR,

    /** No logging output */
    NONE
}
