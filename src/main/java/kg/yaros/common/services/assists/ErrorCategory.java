/*
 * Broad source of a CallbackError, chosen by the task that failed.
 */
package kg.yaros.common.services.assists;

public enum ErrorCategory {
    NETWORK,
    DATABASE,
    AUTH,
    EXCEPTION,
    SERVICE_ERROR,
    API,
    VALIDATION,
}
