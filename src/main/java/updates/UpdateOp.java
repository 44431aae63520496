/*
 * Empty operation type with no state or behavior.
 */
package updates;

public class UpdateOp {
}
