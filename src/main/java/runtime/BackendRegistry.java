/*
 * Empty registry type passed by reference into TransportService.
 */
package runtime;

public class BackendRegistry {
}
