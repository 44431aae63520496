/*
 * Empty setup type passed by reference into TransportService.
 */
package scheduling;

public class SchedulerSetup {
}
